/*
 * Click handler that passes every press to EditActivity.refreshStickers for the activity it was
 * built with.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;

public class EditResetListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditResetListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    public void onClick(View view) {
        EditActivity.refreshStickers(this.activity);
    }
}
