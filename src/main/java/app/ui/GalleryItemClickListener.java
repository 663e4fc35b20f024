/*
 * When a gallery item is tapped, stores its position in GlobalState.selectedStyleIndex and opens
 * the imgdel_share screen. The position travels only through that shared static field, since the
 * intent carries no extras.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import gami.keyboard.hairstyle.topdeveloper.ImageGalleryViewActivity;
import gami.keyboard.hairstyle.topdeveloper.imgdel_share;

public class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    public final ImageGalleryViewActivity activity;

    public GalleryItemClickListener(ImageGalleryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        GlobalState.selectedStyleIndex = position;
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), imgdel_share.class));
    }
}
