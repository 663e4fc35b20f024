/*
 * Click handler that dismisses the given dialog and then finishes the EditActivity that owns it,
 * closing the edit screen.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;

public class DialogButtonListener implements View.OnClickListener {
    public final EditActivity editActivity;
    public final AlertDialog dialog;

    public DialogButtonListener(EditActivity context, AlertDialog dialog){
        this.editActivity = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the activity finishes, so it is not left attached to a
        // closing window.
        dialog.dismiss();
        editActivity.finish();
    }
}
