/*
 * Rotates the image in the crop view. A tap schedules RotateTask to run 300 ms later, and the task
 * asks the crop view to rotate by the stored angle plus 90.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.ImageOritantionActivity;

public class RotateButtonListener implements View.OnClickListener {
    public final ImageOritantionActivity activity;

    public RotateButtonListener(ImageOritantionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new Handler().postDelayed(new RotateTask(), 300L);
    }

    /**
     * As an inner class, the task reads the activity field of the listener that posted it.
     */
    class RotateTask implements Runnable {
        public RotateTask() {}

        @Override
        public void run() {
            int current = activity.rotationAngle;
            // With a stored angle of 0, the crop view is asked to rotate by 90.
            int next = current + 90;
            // Wrap the stored angle after a full turn
            if (activity.rotationAngle == 360) {
                activity.rotationAngle = 0;
            }
            activity.cropImageView.rotateImage(next);
        }
    }
}
