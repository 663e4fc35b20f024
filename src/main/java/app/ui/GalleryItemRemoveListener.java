package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.InGalleryImageActivity;

public class GalleryItemRemoveListener implements View.OnClickListener {
    public final InGalleryImageActivity.PhotoStripAdapter adapter;
    public final int position;

    public GalleryItemRemoveListener(InGalleryImageActivity.PhotoStripAdapter photoStripAdapter, int i) {
        this.adapter = photoStripAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        this.adapter.imageList.remove(this.position);
        this.adapter.notifyDataSetChanged();
        InGalleryImageActivity inGalleryImageActivity = this.adapter.activity;
        inGalleryImageActivity.selectedCount--;
        this.adapter.activity.totalCountView.setText(new StringBuilder().append(this.adapter.activity.selectedCount).append("/").append(this.adapter.activity.maxSelectable).toString());
    }
}
