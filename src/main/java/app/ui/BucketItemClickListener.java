/*
 * Opens a gallery album when its row is tapped. It hides the album list, shows the album's name as
 * the title and loads that album's images by bucket id.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import gami.keyboard.hairstyle.topdeveloper.InGalleryImageActivity;

public class BucketItemClickListener implements AdapterView.OnItemClickListener {
    public final InGalleryImageActivity activity;

    public BucketItemClickListener(InGalleryImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.listView.setVisibility(View.GONE);
        activity.toolbarTitle.setText(activity.albums.get(position).getName());
        // Concatenation turns the numeric bucket id into text, so 42 becomes "42".
        InGalleryImageActivity.loadBucket(activity, "" + activity.albums.get(position).bucketId);
    }
}
