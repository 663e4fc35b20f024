/*
 * Places the tapped cap sticker. It loads the image from the cap asset folder through the owner's
 * tabs field and sets it as the placeholder drawable. It then resets the sticker type, adds the
 * sticker and hides the tool list.
 */
package app.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class CapStickerSelectListener implements RecyclerTouchListener.OnItemTapListener {
    public final CapButtonListener owner;

    public CapStickerSelectListener(CapButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemTap(View view, int position) {
        // Only react while the cap sticker list is the one shown
        if (GlobalState.stickerType == 5) {
            // Type 5 is the cap code. The position must be a valid index into
            // GlobalState.stickerNames.
            try (InputStream in = owner.tabs.activity.getAssets().open("cap/" + GlobalState.stickerNames.get(position))) {
                owner.tabs.activity.placeholderDrawable = Drawable.createFromStream(in, null);
                GlobalState.stickerType = 0;
                owner.tabs.activity.addSticker(new Intent());
                owner.tabs.activity.toolRecyclerView.setVisibility(View.GONE);
            } catch (IOException e) {
                // When the read fails, the type stays 5 and the list stays visible, so another tap
                // can retry.
                e.printStackTrace();
            }
        }
    }
}
