/*
 * When a native app-install ad loads, inflates the install-ad layout and lets MainFirst fill it
 * from the ad. It then shows the filled view as the only child of the main screen's ad
 * placeholder.
 */
package app.ui;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import gami.keyboard.hairstyle.topdeveloper.MainFirst;
import gami.keyboard.hairstyle.topdeveloper.R;

public class NativeInstallAdListener implements com.google.android.gms.ads.formats.NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final MainFirst activity;

    public NativeInstallAdListener(MainFirst activity) {
        this.activity = activity;
    }

    public void onAppInstallAdLoaded(com.google.android.gms.ads.formats.NativeAppInstallAd nativeAppInstallAd) {
        NativeAppInstallAdView adView = (NativeAppInstallAdView) this.activity.getLayoutInflater().inflate(R.layout.native_ads_install_dialog, null);
        // The view is filled before it is attached, so it appears in the placeholder already
        // complete.
        MainFirst.showAppInstallAd(this.activity, nativeAppInstallAd, adView);
        MainFirst.getAdPlaceholder(this.activity).removeAllViews();
        MainFirst.getAdPlaceholder(this.activity).addView(adView);
    }
}
