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

    public CloseDialogListener(EditActivity context, AlertDialog d){
        this.editActivity = context;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        EditActivity.refreshStickers(this.editActivity);
        this.editActivity.mainFramLayout.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(this.editActivity.mainFramLayout.getDrawingCache());
        this.editActivity.mainFramLayout.setDrawingCacheEnabled(false);
        GlobalState.currentBitmap = bitmap;
        Intent intent = new Intent(this.editActivity.getApplicationContext(), MoreImageEditingActivity.class);
        this.editActivity.startActivity(intent);

        try {
            if (EditActivity.getInterstitialAd(this.editActivity).isLoaded()) {
                EditActivity.getInterstitialAd(this.editActivity).show();
            }
        } catch (Exception e) {
        }

        this.dialog.dismiss();
    }
}
