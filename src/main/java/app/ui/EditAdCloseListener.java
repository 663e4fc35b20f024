/*
 * Records a native ad load failure on the edit screen by clearing its loaded flag. No other ad
 * event is overridden.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;

public class EditAdCloseListener extends AdListener {
    public final EditActivity activity;

    public EditAdCloseListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        EditActivity.setNativeAdLoaded(activity, false);
    }
}
