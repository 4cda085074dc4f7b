// Stand-in for the ad SDK's remote ads service, which is not rebuilt: it keeps what is registered.
package adsinit;

import android.os.RemoteException;

public final class AdsService {
    public Object callback;
    public Object provider;

    public void registerCallback(Object callback) throws RemoteException {
        this.callback = callback;
    }

    public void registerProvider(Object provider) throws RemoteException {
        this.provider = provider;
    }
}
