// Stand-in for Google Mobile Ads (AdMob 11.x) — there is no ad server here.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;

public final class NativeContentAdView extends NativeAdView {
    public NativeContentAdView(Context context) {
        super(context);
    }

    public NativeContentAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
