/*
 * Shows a loaded native app-install ad on the gallery screen. It inflates the small install-ad
 * layout, lets ImageGalleryViewActivity bind the ad into it and puts it in the shared native ad
 * container.
 */
package app.ui;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import gami.keyboard.hairstyle.topdeveloper.ImageGalleryViewActivity;
import gami.keyboard.hairstyle.topdeveloper.R;

public class GalleryInstallAdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final ImageGalleryViewActivity activity;

    public GalleryInstallAdListener(ImageGalleryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater().inflate(R.layout.small_native_install_final, null);
        ImageGalleryViewActivity.bindAppInstallAd(activity, appInstallAd, adView);
        // Removing the old views first keeps only this ad in the container, including any content
        // ad shown before it.
        ImageGalleryViewActivity.getNativeAdContainer(activity).removeAllViews();
        ImageGalleryViewActivity.getNativeAdContainer(activity).addView(adView);
    }
}
