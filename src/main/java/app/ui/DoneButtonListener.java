/*
 * Confirms the gallery selection. When the counter label reads the done string, it opens the
 * orientation screen with the first selected path and then shows the interstitial ad if one is
 * loaded. Otherwise it asks the user to pick the required number of images.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.ImageOritantionActivity;
import gami.keyboard.hairstyle.topdeveloper.InGalleryImageActivity;
import gami.keyboard.hairstyle.topdeveloper.R;

public class DoneButtonListener implements View.OnClickListener {
    public final InGalleryImageActivity activity;

    public DoneButtonListener(InGalleryImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ImageSelectItemListener sets the label to the done string only once the selection limit
        // is reached.
        if (activity.totalCountView.getText().equals(activity.getResources().getString(R.string.done))) {
            Intent intent = new Intent(activity.getApplicationContext(), ImageOritantionActivity.class);
            intent.putExtra(IntentKeys.IMAGE_PATH, activity.selectedPaths.get(0));
            activity.startActivity(intent);
            // The next screen has already been started, so any exception from the ad check or the
            // ad display is swallowed without affecting navigation.
            try {
                if (InGalleryImageActivity.getInterstitialAd(activity).isLoaded()) {
                    InGalleryImageActivity.getInterstitialAd(activity).show();
                }
            } catch (Exception ignored) {
            }
        } else {
            ToastUtils.showToast(activity.activity, "Please select " + activity.maxSelectable + " image");
        }
    }
}
