/*
 * When a native content ad loads for an imgdel_share screen, inflates the large content-ad layout
 * and binds the ad into it. That view then replaces whatever the screen's native ad container
 * held, and the loading progress bar is hidden.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.ads.formats.NativeContentAdView;

import com.google.android.gms.ads.formats.NativeContentAd;

import gami.keyboard.hairstyle.topdeveloper.R;
import gami.keyboard.hairstyle.topdeveloper.imgdel_share;

public class ContentAdLoadedListener implements NativeContentAd.OnContentAdLoadedListener {
    public final imgdel_share shareActivity;

    public ContentAdLoadedListener(imgdel_share context){
        this.shareActivity = context;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd nativeContentAd) {

        NativeContentAdView nativeContentAdView = (NativeContentAdView)shareActivity.getLayoutInflater().inflate(R.layout.contatentbignative, null);
        imgdel_share.bindContentAd(shareActivity, nativeContentAd, nativeContentAdView);
        // Clearing first means the container holds only the most recently loaded ad view, whether
        // it is an install ad or a content ad.
        imgdel_share.getNativeAdContainer(shareActivity).removeAllViews();
        imgdel_share.getNativeAdContainer(shareActivity).addView(nativeContentAdView);
        imgdel_share.getProgressBar(shareActivity).setVisibility(View.GONE);
    }
}
