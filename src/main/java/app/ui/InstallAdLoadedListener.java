/*
 * Handles a native app-install ad that has loaded on an imgdel_share screen. The ad is bound into
 * an inflated nativeads view, which replaces the contents of the screen's native ad container, and
 * the loading progress bar is hidden.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

import gami.keyboard.hairstyle.topdeveloper.R;
import gami.keyboard.hairstyle.topdeveloper.imgdel_share;

public class InstallAdLoadedListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final imgdel_share shareActivity;

    public InstallAdLoadedListener(imgdel_share context){
        this.shareActivity = context;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {

        // Inflating NativeAppInstall Ad while Ad Load
        NativeAppInstallAdView nativeAppInstallAdView = (NativeAppInstallAdView)shareActivity.getLayoutInflater().inflate(R.layout.nativeads, null);
        imgdel_share.bindAppInstallAd(shareActivity, appInstallAd, nativeAppInstallAdView);
        // Clearing first means the container holds only the most recently loaded ad view, whether
        // it came from here or from ContentAdLoadedListener.
        imgdel_share.getNativeAdContainer(shareActivity).removeAllViews();
        imgdel_share.getNativeAdContainer(shareActivity).addView(nativeAppInstallAdView);
        imgdel_share.getProgressBar(shareActivity).setVisibility(View.GONE);
    }
}
