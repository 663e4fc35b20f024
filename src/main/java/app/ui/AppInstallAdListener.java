/*
 * Handles a native app-install ad that has loaded for EditActivity. It inflates the install-ad
 * dialog layout and hands the ad and view to showInstallAd. It then records on the activity that
 * an ad loaded and stores the ad object.
 */
package app.ui;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;
import gami.keyboard.hairstyle.topdeveloper.R;

public class AppInstallAdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final EditActivity editActivity;

    public AppInstallAdListener(EditActivity context){
        this.editActivity = context;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
        NativeAppInstallAdView adView = (NativeAppInstallAdView) editActivity.getLayoutInflater().inflate(R.layout.native_ads_install_dialog, null);
        EditActivity.showInstallAd(editActivity, ad, adView);
        // These setters run only after showInstallAd returns, so the flags and stored ad change
        // only once the view has been handed over.
        EditActivity.setNativeAdLoaded(editActivity, true);
        EditActivity.setInstallAdFlag(editActivity, true);
        EditActivity.setInstallAd(editActivity, ad);
    }
}
