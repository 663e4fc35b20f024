/*
 * Video lifecycle callbacks for ads on HairStyleViewActivity; only onVideoEnd is overridden, and
 * it just passes through to the base class.
 */
package app.ui;

import gami.keyboard.hairstyle.topdeveloper.HairStyleViewActivity;

public class HairStyleVideoListener extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {

    public final HairStyleViewActivity activity;

    public HairStyleVideoListener(HairStyleViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
