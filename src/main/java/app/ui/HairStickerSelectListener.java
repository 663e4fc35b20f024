/*
 * Places the tapped hair sticker. It loads the image from the hairsticker asset folder as the
 * placeholder drawable, resets the sticker type, adds the sticker and hides the tool list.
 */
package app.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class HairStickerSelectListener implements RecyclerTouchListener.OnItemTapListener {
    public final HairStickerButtonListener owner;

    public HairStickerSelectListener(HairStickerButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemTap(View view, int position) {
        // Only react while the hair sticker list is the one shown
        if (GlobalState.stickerType == 1) {
            // Hair names come from GlobalState.hairStyleNames, not stickerNames, and the position
            // must be a valid index into that list.
            try (InputStream in = owner.activity.getAssets().open("hairsticker/" + GlobalState.hairStyleNames.get(position))) {
                owner.activity.placeholderDrawable = Drawable.createFromStream(in, null);
                GlobalState.stickerType = 0;
                owner.activity.addSticker(new Intent());
                owner.activity.toolRecyclerView.setVisibility(View.GONE);
            } catch (IOException e) {
                // When the read fails the type stays 1 and the list stays visible.
                e.printStackTrace();
            }
        }
    }
}
