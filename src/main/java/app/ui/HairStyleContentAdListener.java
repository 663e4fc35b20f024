/*
 * Receives a loaded native content ad, inflates its layout, has HairStyleViewActivity bind the ad
 * into it, swaps it into the activity's ad container and hides the loading progress bar.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import gami.keyboard.hairstyle.topdeveloper.HairStyleViewActivity;
import gami.keyboard.hairstyle.topdeveloper.R;

public class HairStyleContentAdListener implements NativeContentAd.OnContentAdLoadedListener {
    public final HairStyleViewActivity activity;

    public HairStyleContentAdListener(HairStyleViewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onContentAdLoaded(NativeContentAd nativeContentAd) {
        // Inflated without a parent; it gets one when added to the container below.
        NativeContentAdView contentAdView = (NativeContentAdView) activity.getLayoutInflater()
                .inflate(R.layout.contatentbignative, null);
        HairStyleViewActivity.bindContentAd(activity, nativeContentAd, contentAdView);
        // Clearing first keeps one ad in the container when several loads complete.
        HairStyleViewActivity.getNativeAdContainer(activity).removeAllViews();
        HairStyleViewActivity.getNativeAdContainer(activity).addView(contentAdView);
        HairStyleViewActivity.getProgressBar(activity).setVisibility(View.GONE);
    }
}
