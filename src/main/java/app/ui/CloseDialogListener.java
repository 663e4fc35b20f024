/*
 * On click, snapshots EditActivity's main frame layout into a bitmap and publishes it through
 * GlobalState.currentBitmap. It then opens MoreImageEditingActivity, shows the interstitial ad if
 * one is loaded, and closes the dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;
import gami.keyboard.hairstyle.topdeveloper.MoreImageEditingActivity;

public class CloseDialogListener implements View.OnClickListener {
    public final EditActivity editActivity;
    public final AlertDialog dialog;

    public CloseDialogListener(EditActivity context, AlertDialog dialog){
        this.editActivity = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EditActivity.refreshStickers(this.editActivity);
        // The drawing cache is switched on just long enough to read it into a new Bitmap, then
        // switched off again.
        this.editActivity.mainFrameLayout.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(this.editActivity.mainFrameLayout.getDrawingCache());
        this.editActivity.mainFrameLayout.setDrawingCacheEnabled(false);
        GlobalState.currentBitmap = bitmap;
        Intent intent = new Intent(this.editActivity.getApplicationContext(), MoreImageEditingActivity.class);
        this.editActivity.startActivity(intent);

        // Any exception from checking or showing the interstitial is swallowed, so the dialog
        // below is still dismissed.
        try {
            if (EditActivity.getInterstitialAd(this.editActivity).isLoaded()) {
                EditActivity.getInterstitialAd(this.editActivity).show();
            }
        } catch (Exception e) {
        }

        this.dialog.dismiss();
    }
}
