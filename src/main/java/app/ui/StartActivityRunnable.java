package app.ui;

import android.content.Intent;

import gami.keyboard.hairstyle.topdeveloper.MainFirst;
import gami.keyboard.hairstyle.topdeveloper.Start_Activity;

public class StartActivityRunnable implements Runnable {
    public final Start_Activity startActivity;

    public StartActivityRunnable(Start_Activity startActivity) {
        this.startActivity = startActivity;
    }

    @Override
    public void run() {
        Intent i = new Intent(startActivity, MainFirst.class);
        startActivity.startActivity(i);
        try {
            if (Start_Activity.getInterstitialAd(startActivity).isLoaded())
                Start_Activity.getInterstitialAd(startActivity).show();
        } catch (Exception exception) {
        }

        startActivity.finish();
    }
}
