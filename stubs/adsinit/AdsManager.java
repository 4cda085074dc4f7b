// Stand-in for the ad SDK's initialisation manager, which is not rebuilt: initialising it marks it
// initialised and tells the waiting listeners; nothing reaches a network.
package adsinit;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class AdsManager {
    private static AdsManager instance;

    public final Object lock = new Object();
    public final Object stateLock = new Object();
    public final List<InitListener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public Object service;

    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public boolean getStatus() {
        synchronized (lock) {
            return initialized;
        }
    }

    public void attach(Context context) throws RemoteException {
        if (service == null) {
            service = new AdsService();
        }
    }

    public void initialize(Context context) {
        final List<InitListener> waiting;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (InitListener listener : waiting) {
            listener.onInitialized();
        }
    }
}
