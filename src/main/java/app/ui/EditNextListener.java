/*
 * Click handler that hands each press to EditActivity.showNextDialog and keeps no state of its
 * own.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;

public class EditNextListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditNextListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    public void onClick(View view) {
        this.activity.showNextDialog();
    }
}
