/*
 * Closes the orientation screen when cancel is tapped, without touching GlobalState.currentBitmap
 * or starting the edit screen.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.ImageOritantionActivity;

public class CancelButtonListener implements View.OnClickListener {
    public final ImageOritantionActivity activity;

    public CancelButtonListener(ImageOritantionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
