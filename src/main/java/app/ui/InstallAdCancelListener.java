/*
 * Click handler that dismisses the ad dialog of the given imgdel_share screen, fetched through
 * imgdel_share.getAdDialog when tapped.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.imgdel_share;

public class InstallAdCancelListener implements View.OnClickListener {
    public final imgdel_share imgdel;

    public InstallAdCancelListener(imgdel_share imgdel) {
        this.imgdel = imgdel;
    }

    @Override
    public void onClick(View view) {
        imgdel_share.getAdDialog(imgdel).dismiss();
    }
}
