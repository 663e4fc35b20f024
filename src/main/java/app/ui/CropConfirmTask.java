/*
 * Completes a crop. It stores the cropped image in shared state, opens the edit screen and then
 * closes the orientation screen.
 */
package app.ui;

import android.content.Intent;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;

public class CropConfirmTask implements Runnable {
    public final CropButtonListener owner;

    public CropConfirmTask(CropButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The intent carries no extras. The cropped image reaches the edit screen only through
        // GlobalState.currentBitmap, which is set before that screen is started.
        GlobalState.currentBitmap = owner.activity.cropImageView.getCroppedImage();
        Intent intent = new Intent(owner.activity, EditActivity.class);
        owner.activity.startActivity(intent);
        owner.activity.cropImageView.setFixedAspectRatio(false);
        owner.activity.finish();
    }
}
