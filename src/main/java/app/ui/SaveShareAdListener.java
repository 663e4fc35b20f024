/*
 * Ad event listener held for SaveShareActivity; close and load-failure events fall through to
 * AdListener's defaults, and the loaded event is handled with an empty body.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;

import gami.keyboard.hairstyle.topdeveloper.SaveShareActivity;

public class SaveShareAdListener extends AdListener {
    public final SaveShareActivity saveActivity;

    public SaveShareAdListener(SaveShareActivity saveActivity) {
        this.saveActivity = saveActivity;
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
