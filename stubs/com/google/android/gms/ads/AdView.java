// Stand-in for the ad SDK's banner view, which is not rebuilt: it takes its place in the layout
// and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import adsupport.AdLoadRequest;

public final class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks for an ad; the stand-in has none to show. */
    public void a(AdLoadRequest request) {
    }
}
