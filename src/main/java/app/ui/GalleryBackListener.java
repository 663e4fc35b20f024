/*
 * Click handler that acts like the system back button on the image gallery screen by calling its
 * onBackPressed.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.ImageGalleryViewActivity;

public class GalleryBackListener implements View.OnClickListener {
    public final ImageGalleryViewActivity activity;

    public GalleryBackListener(ImageGalleryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
