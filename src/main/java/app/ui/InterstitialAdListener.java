/*
 * Interstitial ad listener for EditActivity. Closed and failed-to-load events go to the AdListener
 * defaults, and a loaded ad triggers nothing here.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;

public class InterstitialAdListener extends AdListener {

    public final EditActivity editActivity;

    public InterstitialAdListener(EditActivity context){
        this.editActivity = context;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdLoaded() {
    }
}
