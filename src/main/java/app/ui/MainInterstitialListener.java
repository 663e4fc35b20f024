/*
 * Ad listener for the main screen's interstitial; its load-failure callback does nothing, and
 * other events go to the base class.
 */
package app.ui;

import gami.keyboard.hairstyle.topdeveloper.MainFirst;

public class MainInterstitialListener extends com.google.android.gms.ads.AdListener {
    public final MainFirst activity;

    public MainInterstitialListener(MainFirst mainFirst) {
        this.activity = mainFirst;
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
