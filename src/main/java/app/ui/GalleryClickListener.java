/*
 * Opens the system picker over the device's external image collection. The picked photo returns to
 * the editor screen under the editor's own request code.
 */
package app.ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;

// Editor's gallery button: picks a photo, returned to EditActivity.onActivityResult (request ACTION_SELECT_IMAGE)
public class GalleryClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public GalleryClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ACTION_PICK on the external images content URI lists shared photos. The chosen item's
        // URI comes back in the result Intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Starting through the activity, not the view's context, makes that activity's
        // onActivityResult receive the result with this request code.
        activity.startActivityForResult(intent, EditActivity.ACTION_SELECT_IMAGE);
    }
}
