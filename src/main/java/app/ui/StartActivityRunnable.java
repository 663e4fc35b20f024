/*
 * Runnable that opens MainFirst from Start_Activity, shows the start screen's interstitial ad if
 * it has loaded, and then finishes Start_Activity so it leaves the back stack.
 */
package app.ui;

import android.content.Intent;

import gami.keyboard.hairstyle.topdeveloper.MainFirst;
import gami.keyboard.hairstyle.topdeveloper.Start_Activity;

public class StartActivityRunnable implements Runnable {
    public final Start_Activity activity;

    public StartActivityRunnable(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainFirst.class));
        try {
            // Exceptions here are swallowed so finish still runs.
            if (Start_Activity.getInterstitialAd(activity).isLoaded())
                Start_Activity.getInterstitialAd(activity).show();
        } catch (Exception exception) {
        }

        activity.finish();
    }
}
