/*
 * Dismisses the ad dialog that imgdel_share returns from getAdDialog when the cancel view is
 * tapped, and changes nothing else.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.imgdel_share;

public class ContentAdCancelListener implements View.OnClickListener {
    public final imgdel_share shareActivity;

    public ContentAdCancelListener(imgdel_share shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        imgdel_share.getAdDialog(shareActivity).dismiss();
    }
}
