/*
 * Handles the tattoo button in the edit screen's sticker row. It hides the secondary buttons,
 * fills the tool list with the tattoo stickers, and sends taps on that list to
 * StickerPickListener.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class TattooButtonListener implements View.OnClickListener {
    public final EditTabsListener tabs;

    public TattooButtonListener(EditTabsListener editTabsListener) {
        this.tabs = editTabsListener;
    }

    public void onClick(View view) {
        this.tabs.activity.secondButtons.setVisibility(View.GONE);
        this.tabs.activity.toolRecyclerView.setVisibility(View.VISIBLE);
        StickerListAdapter adapter = new StickerListAdapter(this.tabs.activity, new ArrayList<>(Arrays.asList(EditActivity.getTattooList(this.tabs.activity))));
        this.tabs.activity.toolRecyclerView.setAdapter(adapter);
        // Type 6 is the value StickerPickListener checks before it loads a tapped tattoo.
        GlobalState.stickerType = 6;
        EditActivity.setToolTouchListener(this.tabs.activity, new RecyclerTouchListener(this.tabs.activity.getApplicationContext(),

                new StickerPickListener(this)));
    }
}
