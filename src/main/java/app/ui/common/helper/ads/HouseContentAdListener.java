/*
 * Receives a native content ad for the house-ads screen. It stores the ad there, marks the stored
 * format as content rather than app-install, then sets the screen's native-ad-loaded flag.
 */
package app.ui.common.helper.ads;

import com.google.android.gms.ads.formats.NativeContentAd;

import gami.keyboard.hairstyle.topdeveloper.homeads.HouseAdsActivity;

public class HouseContentAdListener implements NativeContentAd.OnContentAdLoadedListener {
    public final HouseAdsActivity activity;

    public HouseContentAdListener(HouseAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd nativeContentAd) {
        HouseAdsActivity.setContentAd(activity, nativeContentAd);
        HouseAdsActivity.setInstallAdFormat(activity, false);
        // The flag is raised last, after the ad and its format are already stored on the screen.
        HouseAdsActivity.setNativeAdLoaded(activity, true);
    }
}
