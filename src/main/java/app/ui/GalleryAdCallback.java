/*
 * Video lifecycle callback for the gallery screen's ad. Its only override passes the end-of-video
 * event to the base class and adds no behaviour.
 */
package app.ui;

import gami.keyboard.hairstyle.topdeveloper.ImageGalleryViewActivity;

public class GalleryAdCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    public final ImageGalleryViewActivity activity;

    public GalleryAdCallback(ImageGalleryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
