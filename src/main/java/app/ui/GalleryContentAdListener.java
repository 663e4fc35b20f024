/*
 * Shows a loaded native content ad on the gallery screen. It inflates the small content-ad layout,
 * lets ImageGalleryViewActivity bind the ad into it and puts it in the native ad container.
 */
package app.ui;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import gami.keyboard.hairstyle.topdeveloper.ImageGalleryViewActivity;
import gami.keyboard.hairstyle.topdeveloper.R;

public class GalleryContentAdListener implements NativeContentAd.OnContentAdLoadedListener {
    public final ImageGalleryViewActivity activity;

    public GalleryContentAdListener(ImageGalleryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd contentAd) {
        NativeContentAdView adView = (NativeContentAdView) activity.getLayoutInflater().inflate(R.layout.small_native_ad_content_final, null);
        ImageGalleryViewActivity.bindContentAd(activity, contentAd, adView);
        // Clearing the container first leaves exactly one ad view in it. A later ad of either type
        // replaces this one.
        ImageGalleryViewActivity.getNativeAdContainer(activity).removeAllViews();
        ImageGalleryViewActivity.getNativeAdContainer(activity).addView(adView);
    }
}
