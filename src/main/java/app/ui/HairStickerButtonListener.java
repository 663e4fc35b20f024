/*
 * Opens the hair sticker picker. It hides the seek bar and secondary buttons and fills the tool
 * list through HairStickerAdapter with the hair names. It then sets the sticker type to 1 and
 * routes taps to HairStickerSelectListener.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class HairStickerButtonListener implements View.OnClickListener {
    public final EditActivity activity;

    public HairStickerButtonListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.seekBar.setVisibility(View.GONE);
        activity.secondButtons.setVisibility(View.GONE);
        activity.toolRecyclerView.setVisibility(View.VISIBLE);
        HairStickerAdapter adapter = new HairStickerAdapter(activity, new ArrayList<String>(Arrays.asList(EditActivity.getHairList(activity))));
        activity.toolRecyclerView.setAdapter(adapter);
        // Value 1 is the hair code that HairStickerSelectListener checks before it places
        // anything.
        GlobalState.stickerType = 1;
        EditActivity.setToolTouchListener(activity, new RecyclerTouchListener(activity.getApplicationContext(), new HairStickerSelectListener(this)));
    }
}
