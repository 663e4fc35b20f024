package app.ui;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import gami.keyboard.hairstyle.topdeveloper.MainFirst;
import gami.keyboard.hairstyle.topdeveloper.R;

public class NativeInstallAdListener implements d.d.b.a.a.b.d_2.a_2 {
    public final MainFirst activity;

    public NativeInstallAdListener(MainFirst activity) {
        this.activity = activity;
    }

    public void a(d.d.b.a.a.b.d_2 nativeAppInstallAd) {
        NativeAppInstallAdView adView = (NativeAppInstallAdView) this.activity.getLayoutInflater().inflate(R.layout.native_ads_install_dialog, null);
        MainFirst.populateAppInstallAd(this.activity, nativeAppInstallAd, adView);
        MainFirst.getAdPlaceholder(this.activity).removeAllViews();
        MainFirst.getAdPlaceholder(this.activity).addView(adView);
    }
}
