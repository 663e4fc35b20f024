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
        this.activity.breadButton.setOnClickListener(new BeardButtonListener(this));
        this.activity.mustacheButton.setOnClickListener(new MustacheButtonListener(this));
        this.activity.goggleButton.setOnClickListener(new GoggleButtonListener(this));
        this.activity.capButton.setOnClickListener(new EditTabOneListener(this));
        this.activity.tattooButton.setOnClickListener(new EditTabTwoListener(this));
        this.activity.faceMaskButton.setOnClickListener(new EditTabThreeListener(this));
    }
}
