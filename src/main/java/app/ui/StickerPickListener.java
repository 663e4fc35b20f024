package app.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class StickerPickListener implements RecyclerTouchListener.OnItemTapListener {
    public final EditTabTwoListener tabTwo;

    public StickerPickListener(EditTabTwoListener editTabTwoListener) {
        this.tabTwo = editTabTwoListener;
    }

    public void onItemTap(View view, int i) {
        if (GlobalState.stickerType == 6) {
            try (InputStream in = this.tabTwo.tabs.activity.getAssets().open(new StringBuilder("tatoossticker/").append((String) GlobalState.stickerNames.get(i)).toString())) {
                this.tabTwo.tabs.activity.placeholderDrawable = Drawable.createFromStream(in, null);
                GlobalState.stickerType = 0;
                this.tabTwo.tabs.activity.addSticker(new Intent());
                this.tabTwo.tabs.activity.toolRecyclerView.setVisibility(View.GONE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
