// Stand-in for the ad SDK's initialisation listener, which is not rebuilt.
package adsinit;

public interface InitListener {
    void onInitialized();
}
