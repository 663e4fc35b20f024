package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class MustacheButtonListener implements View.OnClickListener {
    public final EditTabsListener owner;

    public MustacheButtonListener(EditTabsListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.secondButtons.setVisibility(View.GONE);
        owner.activity.toolRecyclerView.setVisibility(View.VISIBLE);
        StickerListAdapter adapter = new StickerListAdapter(owner.activity, new ArrayList<String>(Arrays.asList(EditActivity.getMustacheList(owner.activity))));
        owner.activity.toolRecyclerView.setAdapter(adapter);
        // Value 3 is the mustache code that MustacheStickerSelectListener checks before it places
        // anything.
        GlobalState.stickerType = 3;
        EditActivity.setToolTouchListener(owner.activity, new RecyclerTouchListener(owner.activity.getApplicationContext(), new MustacheStickerSelectListener(this)));
    }
}
