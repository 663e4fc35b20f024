package app.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class MaskPickListener implements RecyclerTouchListener.OnItemTapListener {
    public final EditTabThreeListener tabThree;

    public MaskPickListener(EditTabThreeListener editTabThreeListener) {
        this.tabThree = editTabThreeListener;
    }

    public void onItemTap(View view, int i) {
        if (GlobalState.stickerType == 7) {
            try (InputStream in = this.tabThree.tabs.activity.getAssets().open(new StringBuilder("mask/").append((String) GlobalState.stickerNames.get(i)).toString())) {
                this.tabThree.tabs.activity.placeholderDrawable = Drawable.createFromStream(in, null);
                GlobalState.stickerType = 0;
                this.tabThree.tabs.activity.addSticker(new Intent());
                this.tabThree.tabs.activity.toolRecyclerView.setVisibility(View.GONE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
