/*
 * Opens the sticker category row of the edit screen. It hides the seek bar and the tool list,
 * shows the secondary buttons, and wires each of the six category buttons to its own listener.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;

public class EditTabsListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditTabsListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    public void onClick(View view) {
        this.activity.seekBar.setVisibility(View.GONE);
        this.activity.secondButtons.setVisibility(View.VISIBLE);
        this.activity.toolRecyclerView.setVisibility(View.GONE);
        // New listener objects are made on every click, and each keeps this instance so it can
        // reach the shared activity.
        this.activity.beardstyle.setOnClickListener(new BeardButtonListener(this));
        this.activity.mustachestyle.setOnClickListener(new MustacheButtonListener(this));
        this.activity.gogglestyle.setOnClickListener(new GoggleButtonListener(this));
        this.activity.capstyle.setOnClickListener(new CapButtonListener(this));
        this.activity.tattoosstyle.setOnClickListener(new TattooButtonListener(this));
        this.activity.facemaskstyle.setOnClickListener(new MaskButtonListener(this));
    }
}
