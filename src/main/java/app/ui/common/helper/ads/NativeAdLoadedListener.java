/*
 * Called when an app-install native ad has loaded. It stores the ad in the house-ads activity
 * through three static setters: the ad itself, a flag marking the ad as the app-install format,
 * and a flag saying a native ad has loaded.
 */
package app.ui.common.helper.ads;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

import gami.keyboard.hairstyle.topdeveloper.homeads.HouseAdsActivity;

public class NativeAdLoadedListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final HouseAdsActivity activity;

    public NativeAdLoadedListener(HouseAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
        HouseAdsActivity.setInstallAd(activity, nativeAppInstallAd);
        HouseAdsActivity.setInstallAdFormat(activity, true);
        HouseAdsActivity.setNativeAdLoaded(activity, true);
    }
}
