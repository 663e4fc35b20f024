package app.ui;

import gami.keyboard.hairstyle.topdeveloper.MainFirst;

public class MainAdListener2 extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    public final MainFirst activity;

    public MainAdListener2(MainFirst mainFirst) {
        this.activity = mainFirst;
    }

    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
