/*
 * Video lifecycle callbacks that keep the house-ads activity but override none of the base
 * callbacks.
 */
package app.ui.common.helper.ads;

import com.google.android.gms.ads.VideoController;

import gami.keyboard.hairstyle.topdeveloper.homeads.HouseAdsActivity;

public class VideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final HouseAdsActivity activity;

    public VideoCallback(HouseAdsActivity activity) {
        this.activity = activity;
    }
}
