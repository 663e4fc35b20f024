package app.ui;

import d.d.b.a.a.VideoController;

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
