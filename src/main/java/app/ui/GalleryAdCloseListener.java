/*
 * Ad listener for the gallery screen that ignores load failures, so the native ad container keeps
 * whatever it already shows.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;

import gami.keyboard.hairstyle.topdeveloper.ImageGalleryViewActivity;

public class GalleryAdCloseListener extends AdListener {
    public final ImageGalleryViewActivity activity;

    public GalleryAdCloseListener(ImageGalleryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
