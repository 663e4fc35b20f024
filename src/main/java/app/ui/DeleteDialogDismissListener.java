package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.imgdel_share;

public class DeleteDialogDismissListener implements View.OnClickListener {
    public final imgdel_share shareActivity;

    public DeleteDialogDismissListener(imgdel_share shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        imgdel_share.getAdDialog(shareActivity).dismiss();
    }
}
