/*
 * Click handler that forwards a tap to the given imgdel_share screen's onBackPressed, acting like
 * the system back button.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.imgdel_share;

public class ShareBackListener implements View.OnClickListener {
    public final imgdel_share imgdel;

    public ShareBackListener(imgdel_share imgdel) {
        this.imgdel = imgdel;
    }

    @Override
    public void onClick(View view) {
        imgdel.onBackPressed();
    }
}
