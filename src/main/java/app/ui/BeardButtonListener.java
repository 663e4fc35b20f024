/*
 * Opens the beard sticker picker. A tap hides the secondary button row and fills the tool list
 * with the beard names. It then sets the shared sticker type to 2 and routes taps on that list to
 * BeardStickerSelectListener.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class BeardButtonListener implements View.OnClickListener {
    public final EditTabsListener owner;

    public BeardButtonListener(EditTabsListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.secondButtons.setVisibility(View.GONE);
        owner.activity.toolRecyclerView.setVisibility(View.VISIBLE);
        StickerListAdapter adapter = new StickerListAdapter(owner.activity, new ArrayList<String>(Arrays.asList(EditActivity.getBeardList(owner.activity))));
        owner.activity.toolRecyclerView.setAdapter(adapter);
        // Value 2 is the beard code that BeardStickerSelectListener checks before it places
        // anything.
        GlobalState.stickerType = 2;
        EditActivity.setToolTouchListener(owner.activity, new RecyclerTouchListener(owner.activity.getApplicationContext(), new BeardStickerSelectListener(this)));
    }
}
