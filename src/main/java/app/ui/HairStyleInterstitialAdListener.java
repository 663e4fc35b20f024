/*
 * Ad listener that only keeps the activity it was built for; it overrides no AdListener callbacks,
 * so ad events get the base class's empty handling.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;

import gami.keyboard.hairstyle.topdeveloper.HairStyleViewActivity;

public class HairStyleInterstitialAdListener extends AdListener {
    public final HairStyleViewActivity activity;

    public HairStyleInterstitialAdListener(HairStyleViewActivity activity) {
        this.activity = activity;
    }
}
