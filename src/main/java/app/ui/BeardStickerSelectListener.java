/*
 * Places the tapped beard sticker. It loads the image from the beardsticker asset folder as the
 * edit screen's placeholder drawable, resets the shared sticker type and asks the activity to add
 * a sticker. It then hides the tool list.
 */
package app.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class BeardStickerSelectListener implements RecyclerTouchListener.OnItemTapListener {
    public final BeardButtonListener owner;

    public BeardStickerSelectListener(BeardButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemTap(View view, int position) {
        // Only react while the beard sticker list is the one shown
        if (GlobalState.stickerType == 2) {
            // The position must be a valid index into GlobalState.stickerNames. Try-with-resources
            // closes the asset stream on success and on failure.
            try (InputStream in = owner.owner.activity.getAssets().open("beardsticker/" + GlobalState.stickerNames.get(position))) {
                owner.owner.activity.placeholderDrawable = Drawable.createFromStream(in, null);
                GlobalState.stickerType = 0;
                owner.owner.activity.addSticker(new Intent());
                owner.owner.activity.toolRecyclerView.setVisibility(View.GONE);
            } catch (IOException e) {
                // When the read fails nothing else changes, so the type stays 2 and the list stays
                // open.
                e.printStackTrace();
            }
        }
    }
}
