/*
 * A no-op callback for the ads initialiser; initialisation completing triggers nothing.
 */
package app.wordlookup;

import adsinit.InitListener;

/**
 * Told when the ads are initialised; the app needs nothing from it.
 */
public final class AdsInitListener implements InitListener {
    @Override
    public void onInitialized() {
    }
}
