/*
 * Ad listener for the extra editing screen. It forwards failure and close events to the base
 * AdListener and does nothing when an ad loads.
 */
package app.ui;

import gami.keyboard.hairstyle.topdeveloper.MoreImageEditingActivity;

public class MoreEditingAdListener extends com.google.android.gms.ads.AdListener {
    public final MoreImageEditingActivity activity;

    public MoreEditingAdListener(MoreImageEditingActivity moreImageEditingActivity) {
        this.activity = moreImageEditingActivity;
    }

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    public void onAdLoaded() {

    }

    public void onAdClosed() {
        super.onAdClosed();
    }
}
