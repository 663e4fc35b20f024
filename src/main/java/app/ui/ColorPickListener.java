/*
 * Applies a hair color tapped in the tool list to the sticker currently being edited.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;

public class ColorPickListener implements RecyclerTouchListener.OnItemTapListener {
    public final ColorTabListener colorTab;

    public ColorPickListener(ColorTabListener colorTabListener) {
        this.colorTab = colorTabListener;
    }

    public void onItemTap(View view, int position) {
        GlobalState.selectedStyleIndex = position;
        // Acts only while stickerType is 10, the value ColorTabListener sets when it shows the
        // colors.
        if (GlobalState.stickerType == 10) {
            try {
                this.colorTab.activity.mCurrentView.setColor(Color.parseColor(this.colorTab.activity.hairColors[GlobalState.selectedStyleIndex]));
            } catch (Exception e) {
                ToastUtils.showToast(this.colorTab.activity, "Select First Sticker ");
            }
        }
    }
}
