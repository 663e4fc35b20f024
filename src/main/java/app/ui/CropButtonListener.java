/*
 * Handles the crop button by scheduling CropConfirmTask to run 300 ms later.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.ImageOritantionActivity;

public class CropButtonListener implements View.OnClickListener {
    public final ImageOritantionActivity activity;

    public CropButtonListener(ImageOritantionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The Handler is bound to the looper of the thread handling the click, so the task runs on
        // that same thread.
        new Handler().postDelayed(new CropConfirmTask(this), 300L);
    }
}
