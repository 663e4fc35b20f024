/*
 * Turns a tap on the tattoo list into a new sticker. It loads the matching image from the tattoo
 * sticker asset folder, stores it as the activity's placeholder drawable, adds a sticker, and
 * hides the list.
 */
package app.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class StickerPickListener implements RecyclerTouchListener.OnItemTapListener {
    public final TattooButtonListener owner;

    public StickerPickListener(TattooButtonListener owner) {
        this.owner = owner;
    }

    public void onItemTap(View view, int position) {
        // Acts only while type 6, which TattooButtonListener sets, is active.
        if (GlobalState.stickerType == 6) {
            // The name at the tapped position in GlobalState.stickerNames picks the asset, and
            // try-with-resources closes the stream.
            try (InputStream in = this.owner.tabs.activity.getAssets().open("tatoossticker/" + GlobalState.stickerNames.get(position))) {
                this.owner.tabs.activity.placeholderDrawable = Drawable.createFromStream(in, null);
                // Setting the type back to 0 ignores further taps until the tattoo button is
                // pressed again; an IOException adds no sticker.
                GlobalState.stickerType = 0;
                this.owner.tabs.activity.addSticker(new Intent());
                this.owner.tabs.activity.toolRecyclerView.setVisibility(View.GONE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
