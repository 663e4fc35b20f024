/*
 * Closes the edit tool panels by hiding the secondary button row and the tool list. It shows the
 * seek bar again, which ProgressChangeListener uses to drive sticker opacity.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;

public class EditPanelHideListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditPanelHideListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    public void onClick(View view) {
        this.activity.seekBar.setVisibility(View.VISIBLE);
        this.activity.secondButtons.setVisibility(View.GONE);
        this.activity.toolRecyclerView.setVisibility(View.GONE);
    }
}
