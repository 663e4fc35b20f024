/*
 * Video lifecycle callbacks for an EditActivity native ad. The end of a video is passed to the
 * base class, and no other event is overridden.
 */
package app.ui;

import com.google.android.gms.ads.VideoController;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;

public class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    public final EditActivity editActivity;

    public VideoLifecycleListener(EditActivity context){
        this.editActivity = context;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
