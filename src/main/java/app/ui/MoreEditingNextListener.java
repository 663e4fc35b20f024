/*
 * Click handler for the editing screen's next step. It stores the activity's filtered bitmap in
 * the shared GlobalState, starts SaveShareActivity, and shows the activity's interstitial ad if
 * one has loaded.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.MoreImageEditingActivity;
import gami.keyboard.hairstyle.topdeveloper.SaveShareActivity;

public class MoreEditingNextListener implements View.OnClickListener {
    public final MoreImageEditingActivity activity;

    public MoreEditingNextListener(MoreImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Stored before the new activity is started.
        GlobalState.currentBitmap = activity.filteredBitmap;
        activity.startActivity(new Intent(activity.getApplicationContext(), SaveShareActivity.class));
        // The ad is shown only if loading finished; otherwise the click just moves on without an
        // ad.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }
}
