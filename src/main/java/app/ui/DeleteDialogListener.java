package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.imgdel_share;

public class DeleteDialogListener implements View.OnClickListener {
    public final imgdel_share imgdel;

    public DeleteDialogListener(imgdel_share imgdel) {
        this.imgdel = imgdel;
    }

    @Override
    public void onClick(View view) {
        imgdel_share.getAdDialog(imgdel).dismiss();
    }
}
