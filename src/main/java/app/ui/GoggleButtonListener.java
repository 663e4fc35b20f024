/*
 * Opens the goggle sticker picker. A tap hides the secondary buttons, shows the tool list filled
 * with the goggle names, sets the shared sticker type to 4 and routes taps to
 * GoggleStickerSelectListener.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class GoggleButtonListener implements View.OnClickListener {
    public final EditTabsListener owner;

    public GoggleButtonListener(EditTabsListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.secondButtons.setVisibility(View.GONE);
        owner.activity.toolRecyclerView.setVisibility(View.VISIBLE);
        StickerListAdapter adapter = new StickerListAdapter(owner.activity, new ArrayList<String>(Arrays.asList(EditActivity.getGoggleList(owner.activity))));
        owner.activity.toolRecyclerView.setAdapter(adapter);
        // Value 4 is the goggle code that GoggleStickerSelectListener checks before it places
        // anything.
        GlobalState.stickerType = 4;
        EditActivity.setToolTouchListener(owner.activity, new RecyclerTouchListener(owner.activity.getApplicationContext(), new GoggleStickerSelectListener(this)));
    }
}
