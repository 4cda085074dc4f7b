// Stand-in for the ad SDK's banner view, which is not rebuilt: it takes its place in the layout
// and loads nothing. With no ad loaded it holds no child, so it takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adsupport.AdLoadRequest;

public final class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks for an ad; the stand-in has none to show. */
    public void loadAd(AdLoadRequest request) {
    }
}
