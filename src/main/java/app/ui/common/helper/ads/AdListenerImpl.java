/*
 * Ad listener for the house-ads screen. When an ad fails to load, it clears that screen's
 * native-ad-loaded flag through a static setter, whatever the error code is.
 */
package app.ui.common.helper.ads;

import com.google.android.gms.ads.AdListener;

import gami.keyboard.hairstyle.topdeveloper.homeads.HouseAdsActivity;

public class AdListenerImpl extends AdListener {
    public final HouseAdsActivity activity;

    public AdListenerImpl(HouseAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        HouseAdsActivity.setNativeAdLoaded(activity, false);
    }
}
