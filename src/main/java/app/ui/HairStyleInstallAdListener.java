/*
 * Receives a loaded native app-install ad, inflates the nativeads layout, lets
 * HairStyleViewActivity bind the ad into that view, then replaces the ad container's content with
 * it and hides the progress bar.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import gami.keyboard.hairstyle.topdeveloper.HairStyleViewActivity;
import gami.keyboard.hairstyle.topdeveloper.R;

public class HairStyleInstallAdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    public final HairStyleViewActivity activity;

    public HairStyleInstallAdListener(HairStyleViewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater()
                .inflate(R.layout.nativeads, null);
        HairStyleViewActivity.bindAppInstallAd(activity, nativeAppInstallAd, adView);
        // Removing old children first means a later load replaces the earlier ad rather than
        // adding a second one.
        HairStyleViewActivity.getNativeAdContainer(activity).removeAllViews();
        HairStyleViewActivity.getNativeAdContainer(activity).addView(adView);
        HairStyleViewActivity.getProgressBar(activity).setVisibility(View.GONE);
    }
}
