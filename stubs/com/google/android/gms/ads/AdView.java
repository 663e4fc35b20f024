// Stand-in for Google Mobile Ads (AdMob 11.x) — there is no ad server here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Banner view: with no ad server it stays empty. */
public final class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The real AdView throws IllegalStateException here when ad size or unit ID is unset; this
     * stub never checks.
     */
    public void loadAd(AdRequest adRequest) {
        // no ad server: no banner is ever filled (no listener can be set on this stand-in)
    }
}
