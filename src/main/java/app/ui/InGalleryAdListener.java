/*
 * Ad listener for the in-gallery picker. It passes failure and close events to the base AdListener
 * and ignores loads.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;

import gami.keyboard.hairstyle.topdeveloper.InGalleryImageActivity;

public class InGalleryAdListener extends AdListener {
    public final InGalleryImageActivity activity;

    public InGalleryAdListener(InGalleryImageActivity inGalleryImageActivity) {
        this.activity = inGalleryImageActivity;
    }

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    /**
     * No action is taken when an ad finishes loading.
     */
    public void onAdLoaded() {

    }

    public void onAdClosed() {
        super.onAdClosed();
    }
}
