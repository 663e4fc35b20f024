/*
 * Click handler that passes every click to imgdel_share.openNativeAdDialog for the screen given at
 * construction. The clicked view itself is ignored.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.imgdel_share;

public class AdsButtonClickListener implements View.OnClickListener {
    public final imgdel_share shareActivity;

    public AdsButtonClickListener(imgdel_share context){
        this.shareActivity = context;
    }

    @Override
    public void onClick(View view) {
        imgdel_share.openNativeAdDialog(shareActivity);
    }
}
