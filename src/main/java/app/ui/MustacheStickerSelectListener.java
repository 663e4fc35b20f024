/*
 * Places the tapped mustache sticker. It loads the image from the mustachesticker asset folder as
 * the placeholder drawable, resets the shared sticker type to 0, adds the sticker and hides the
 * tool list.
 */
package app.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class MustacheStickerSelectListener implements RecyclerTouchListener.OnItemTapListener {
    public final MustacheButtonListener owner;

    public MustacheStickerSelectListener(MustacheButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemTap(View view, int position) {
        // Only react while the mustache sticker list is the one shown
        if (GlobalState.stickerType == 3) {
            // The position must be a valid index into GlobalState.stickerNames. Try-with-resources
            // closes the stream on both paths.
            try (InputStream in = owner.owner.activity.getAssets().open("mustachesticker/" + GlobalState.stickerNames.get(position))) {
                owner.owner.activity.placeholderDrawable = Drawable.createFromStream(in, null);
                GlobalState.stickerType = 0;
                owner.owner.activity.addSticker(new Intent());
                owner.owner.activity.toolRecyclerView.setVisibility(View.GONE);
            } catch (IOException e) {
                // When the read fails the type stays 3 and the list stays open, so another tap can
                // retry.
                e.printStackTrace();
            }
        }
    }
}
