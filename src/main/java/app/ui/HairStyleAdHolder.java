package app.ui;

import gami.keyboard.hairstyle.topdeveloper.HairStyleViewActivity;

public class HairStyleAdHolder extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {

    public final HairStyleViewActivity activity;

    public HairStyleAdHolder(HairStyleViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
