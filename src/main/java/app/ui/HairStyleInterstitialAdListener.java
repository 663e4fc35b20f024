package app.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import gami.keyboard.hairstyle.topdeveloper.HairStyleViewActivity;

public class HairStyleInterstitialAdListener extends AdListener {
    public final HairStyleViewActivity activity;

    public HairStyleInterstitialAdListener(HairStyleViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        HairStyleViewActivity.getInterstitialAd(activity).loadAd(new AdRequest.Builder().build());
    }
}
