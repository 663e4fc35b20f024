/*
 * Video lifecycle callback for main-screen ads; the end-of-video event only forwards to the base
 * implementation.
 */
package app.ui;

import gami.keyboard.hairstyle.topdeveloper.MainFirst;

public class MainVideoCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    public final MainFirst activity;

    public MainVideoCallback(MainFirst mainFirst) {
        this.activity = mainFirst;
    }

    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
