/*
 * Dialog button handler that closes the gallery picker with a slide-to-the-right exit animation.
 * It does the same as ImageExitDialogCancelListener, whichever button it is attached to.
 */
package app.ui;

import android.content.DialogInterface;

import gami.keyboard.hairstyle.topdeveloper.InGalleryImageActivity;
import gami.keyboard.hairstyle.topdeveloper.R;

public class ImageExitDialogListener implements DialogInterface.OnClickListener {
    public final InGalleryImageActivity activity;

    public ImageExitDialogListener(InGalleryImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }
}
