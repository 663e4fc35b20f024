/*
 * Click handler that returns to MainFirst, shows SaveShareActivity's interstitial if it has
 * loaded, and then finishes the save screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.MainFirst;
import gami.keyboard.hairstyle.topdeveloper.SaveShareActivity;

public class SaveShareHomeListener implements View.OnClickListener{
    public final SaveShareActivity saveActivity;

    public SaveShareHomeListener(SaveShareActivity saveActivity) {
        this.saveActivity = saveActivity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(saveActivity.getApplicationContext(), MainFirst.class);
        // With CLEAR_TOP, if MainFirst is already in the task, the activities above it are removed
        // instead of stacking a second copy.
        i.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP);
        saveActivity.startActivity(i);

        // Any exception from the ad is swallowed so finish below still runs.
        try {
            if (SaveShareActivity.getInterstitialAd(saveActivity).isLoaded())
                SaveShareActivity.getInterstitialAd(saveActivity).show();
        } catch (Exception exception) {
        }
        saveActivity.finish();
    }
}
