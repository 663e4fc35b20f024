/*
 * Ad listener bound to one imgdel_share screen. When an ad fails to load, it dismisses that
 * screen's ad dialog, which it fetches through a static accessor.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;

import gami.keyboard.hairstyle.topdeveloper.imgdel_share;

public class AdDismissListener extends AdListener {
    public final imgdel_share imgdelShare;

    public AdDismissListener(imgdel_share context){
        this.imgdelShare = context;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        imgdel_share.getAdDialog(imgdelShare).dismiss();
    }
}
