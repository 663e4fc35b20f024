package app.ui;

import android.view.View;
import android.widget.AdapterView;

import gami.keyboard.hairstyle.topdeveloper.InGalleryImageActivity;
import gami.keyboard.hairstyle.topdeveloper.R;

/**
 * Adds the tapped image to the gallery selection. It refuses taps once the counter shows the done
 * string, and advances the counter text up to that point. It appends the image's path and keeps
 * the selected-photo strip in step with the path list.
 */
public class ImageSelectItemListener implements AdapterView.OnItemClickListener {
    public final InGalleryImageActivity activity;

    public ImageSelectItemListener(InGalleryImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Once the label reads done, the limit is reached, so a further tap only shows a toast.
        if (activity.totalCountView.getText().equals(activity.getResources().getString(R.string.done))) {
            ToastUtils.showToast(activity.activity, "Can't select more than " + activity.maxSelectable + " image");
            return;
        }
        // With maxSelectable 3, the first tap moves the count from 0 to 1 and shows "1/3". The
        // second shows "2/3". The third finds a count of 2, equal to 3 minus 1, so the count
        // becomes 3 and the label reads done.
        if (activity.selectedCount == activity.maxSelectable - 1) {
            activity.selectedCount++;
            activity.totalCountView.setText(activity.getResources().getString(R.string.done));
        } else {
            activity.selectedCount++;
            activity.totalCountView.setText(activity.selectedCount + "/" + activity.maxSelectable);
        }
        activity.selectedPaths.add(activity.images.get(position).path);
        // The adapter is built from selectedPaths on the first add. Later adds only notify it, so
        // it must already exist by then.
        if (activity.selectedPaths.size() == 1) {
            activity.photoAdapter = activity.new PhotoStripAdapter(activity.getApplicationContext(), activity.selectedPaths);
            activity.recyclerView.setAdapter(activity.photoAdapter);
        } else {
            activity.photoAdapter.notifyDataSetChanged();
        }
    }
}
