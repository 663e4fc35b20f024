/*
 * Click handler that, exactly like EditNextListener, opens the edit activity's next-step dialog on
 * each press.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;

public class EditSaveListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditSaveListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    public void onClick(View view) {
        this.activity.showNextDialog();
    }
}
