/*
 * When a native content ad loads, inflates the content-ad layout and has MainFirst fill it with
 * the ad's assets. It then puts that view in the main screen's ad placeholder, replacing anything
 * shown there before.
 */
package app.ui;

import com.google.android.gms.ads.formats.NativeContentAdView;

import gami.keyboard.hairstyle.topdeveloper.MainFirst;
import gami.keyboard.hairstyle.topdeveloper.R;

public class NativeContentAdListener implements com.google.android.gms.ads.formats.NativeContentAd.OnContentAdLoadedListener {
    public final MainFirst activity;

    public NativeContentAdListener(MainFirst mainFirst) {
        this.activity = mainFirst;
    }


    public void onContentAdLoaded(com.google.android.gms.ads.formats.NativeContentAd nativeContentAd) {
        NativeContentAdView adView = (NativeContentAdView) this.activity.getLayoutInflater().inflate(R.layout.native_ads_content_dialog, null);
        MainFirst.showContentAd(this.activity, nativeContentAd, adView);
        // Clearing the placeholder first keeps only one ad view in it when ads load more than
        // once.
        MainFirst.getAdPlaceholder(this.activity).removeAllViews();
        MainFirst.getAdPlaceholder(this.activity).addView(adView);
    }
}
