/*
 * Click handler that closes the dialog it was given and then finishes the house-ads activity.
 */
package app.ui.common.helper.ads;

import android.app.AlertDialog;
import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.homeads.HouseAdsActivity;

public class ExitClickListener implements View.OnClickListener {
    public final HouseAdsActivity activity;
    public final AlertDialog dialog;

    public ExitClickListener(HouseAdsActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the activity finishes, so it does not outlive the
        // activity's window.
        dialog.dismiss();
        activity.finish();
    }
}
