/*
 * Handles a loaded native content ad on the edit screen. It inflates the dialog ad layout, has
 * EditActivity fill it with the ad, marks a native ad as loaded and records the ad on the
 * activity.
 */
package app.ui;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;
import gami.keyboard.hairstyle.topdeveloper.R;

public class EditContentAdListener implements NativeContentAd.OnContentAdLoadedListener {
    public final EditActivity activity;

    public EditContentAdListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd contentAd) {
        NativeContentAdView adView = (NativeContentAdView) activity.getLayoutInflater().inflate(R.layout.native_ads_content_dialog, null);
        EditActivity.showContentAd(activity, contentAd, adView);
        EditActivity.setNativeAdLoaded(activity, true);
        // Clearing the install-ad flag marks the stored ad as a content ad, not an app-install ad.
        EditActivity.setInstallAdFlag(activity, false);
        EditActivity.setContentAd(activity, contentAd);
    }
}
