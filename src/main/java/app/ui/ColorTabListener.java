/*
 * Opens the color tool. It hides the opacity seek bar and the secondary buttons, shows the tool
 * list filled with colors, sets both the activity's n and the shared sticker type to 10, and
 * installs a ColorPickListener for taps.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class ColorTabListener implements View.OnClickListener {
    public final EditActivity activity;

    public ColorTabListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    public void onClick(View view) {
        this.activity.seekBar.setVisibility(View.GONE);
        this.activity.secondButtons.setVisibility(View.GONE);
        this.activity.toolRecyclerView.setVisibility(View.VISIBLE);
        this.activity.toolRecyclerView.setAdapter(new ColorAdapter(this.activity, new ArrayList<>(Arrays.asList(EditActivity.getColorList(this.activity)))));
        // ColorPickListener checks the shared stickerType for 10 before it applies a color, so
        // these assignments enable it.
        this.activity.n = 10;
        GlobalState.stickerType = 10;
        EditActivity.setToolTouchListener(this.activity, new RecyclerTouchListener(this.activity.getApplicationContext(),

                new ColorPickListener(this)));
    }
}
