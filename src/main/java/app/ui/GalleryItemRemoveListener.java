/*
 * Removes one image from the photo strip, then updates the activity's selected count and its
 * count/max label.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.InGalleryImageActivity;

public class GalleryItemRemoveListener implements View.OnClickListener {
    public final InGalleryImageActivity.PhotoStripAdapter adapter;
    public final int position;

    public GalleryItemRemoveListener(InGalleryImageActivity.PhotoStripAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        this.adapter.imageList.remove(this.position);
        this.adapter.notifyDataSetChanged();
        this.adapter.activity.selectedCount--;
        // Example: with selectedCount 3 and maxSelectable 5, one removal lowers the count to 2 and
        // shows "2/5".
        this.adapter.activity.totalCountView.setText(this.adapter.activity.selectedCount + "/" + this.adapter.activity.maxSelectable);
    }
}
