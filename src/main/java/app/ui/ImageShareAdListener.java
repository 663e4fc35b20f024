/*
 * Ad listener for imgdel_share. Closed and failed-to-load events fall through to the AdListener
 * defaults, and a loaded ad triggers nothing on the screen.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;

import gami.keyboard.hairstyle.topdeveloper.imgdel_share;

public class ImageShareAdListener extends AdListener {
    public final imgdel_share imgdelShare;

    public ImageShareAdListener(imgdel_share context){
        this.imgdelShare = context;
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
