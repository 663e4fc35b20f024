package app.ui;

import android.view.View;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import gami.keyboard.hairstyle.topdeveloper.HairStyleViewActivity;
import gami.keyboard.hairstyle.topdeveloper.R;

public class NativeContentAdListener2 implements NativeContentAd.OnContentAdLoadedListener {
    public final HairStyleViewActivity activity;

    public NativeContentAdListener2(HairStyleViewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onContentAdLoaded(NativeContentAd nativeContentAd) {
        NativeContentAdView addView = (NativeContentAdView) activity.getLayoutInflater()
                .inflate(R.layout.contatentbignative, null);
        HairStyleViewActivity.bindContentAd(activity, nativeContentAd, addView);
        HairStyleViewActivity.getNativeAdContainer(activity).removeAllViews();
        HairStyleViewActivity.getNativeAdContainer(activity).addView(addView);
        HairStyleViewActivity.getProgressBar(activity).setVisibility(View.GONE);
    }
}
