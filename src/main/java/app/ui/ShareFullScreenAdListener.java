package app.ui;

import com.google.android.gms.ads.VideoController;

import gami.keyboard.hairstyle.topdeveloper.imgdel_share;

public class ShareFullScreenAdListener extends VideoController.VideoLifecycleCallbacks {
    public final imgdel_share shareActivity;

    // Constructor
    public ShareFullScreenAdListener(imgdel_share context){
        this.shareActivity = context;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
