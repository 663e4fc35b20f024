package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.imgdel_share;

public class DeleteClickListener implements View.OnClickListener {
    public final imgdel_share shareActivity;

    public DeleteClickListener(imgdel_share context){
        this.shareActivity = context;
    }

    // Callback method for on click event
    @Override
    public void onClick(View arg0) {
        imgdel_share.openNativeAdDialog(shareActivity);
    }
}
