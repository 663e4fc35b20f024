/*
 * Splash screen that starts loading an interstitial ad and, three seconds later, runs
 * StartActivityRunnable with itself. The static getInterstitialAd gives code holding the activity
 * access to that ad.
 */
package gami.keyboard.hairstyle.topdeveloper;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.ui.StartActivityRunnable;

public class Start_Activity extends AppCompatActivity {

    public InterstitialAd interstitialAd;

    public static InterstitialAd getInterstitialAd(Start_Activity activity) {
        return activity.interstitialAd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        interstitialAd = new InterstitialAd(this);
        // The ad unit id must be set before loadAd is called.
        interstitialAd.setAdUnitId(getResources().getString(R.string.intritial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The Handler is created on the main thread, so the runnable runs on the UI thread after
        // 3000 ms.
        new Handler().postDelayed(new StartActivityRunnable(this), 3000);
    }
}
