package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.ImageGalleryViewActivity;

public class GalleryBackListener implements View.OnClickListener {
    public final ImageGalleryViewActivity activity;

    public GalleryBackListener(ImageGalleryViewActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
