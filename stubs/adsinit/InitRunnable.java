// Stand-in for the ad SDK's background initialisation, which is not rebuilt.
package adsinit;

import android.content.Context;

public final class InitRunnable implements Runnable {
    public final AdsManager manager;
    public final Context context;
    public final int mode;

    public InitRunnable(AdsManager manager, Context context, int mode) {
        this.manager = manager;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
