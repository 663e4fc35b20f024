/*
 * Video lifecycle callbacks for an imgdel_share native ad. The end of a video is passed to the
 * base class, and no other event is overridden.
 */
package app.ui;

import com.google.android.gms.ads.VideoController;

import gami.keyboard.hairstyle.topdeveloper.imgdel_share;

public class NativeVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
    public final imgdel_share shareActivity;

    public NativeVideoCallbacks(imgdel_share context){
        this.shareActivity = context;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
