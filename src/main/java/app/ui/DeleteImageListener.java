/*
 * Click handler that deletes one gallery image, asks the media scanner to rescan its path, then
 * reopens ImageGalleryViewActivity with a slide animation and closes the current screen.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.Toast;

import gami.keyboard.hairstyle.topdeveloper.ImageGalleryViewActivity;
import gami.keyboard.hairstyle.topdeveloper.R;

import java.io.File;

public class DeleteImageListener implements View.OnClickListener {
    public final int position;
    public final SharePageListener owner;
    public File file;

    public DeleteImageListener(SharePageListener owner, int position) {
        this.owner = owner;
        this.position = position;
        // The file is resolved once here, so position must be a valid index into
        // ImageGalleryViewActivity.imageFiles when the listener is built.
        this.file = new File(ImageGalleryViewActivity.imageFiles[position].toString());
    }

    @SuppressLint("ShowToast")
    @Override
    public void onClick(View view) {
        if (file.exists()) {
            file.delete();
            String filePath = file.toString();
            // Scanning the now-missing path lets the media store drop its entry; the result goes
            // to MediaScanCompleteListener.
            MediaScannerConnection.scanFile(owner.imgdelShare.getApplicationContext(),
                    new String[]{filePath}, null, new MediaScanCompleteListener(this));

        } else {
            Toast.makeText(owner.imgdelShare
                    .getApplicationContext(), "file not Deleted ", Toast.LENGTH_SHORT).show();
        }

        // Runs whether or not the file existed, so the gallery is always reopened.
        Intent i = new Intent(owner.imgdelShare, ImageGalleryViewActivity.class);
        owner.imgdelShare.startActivity(i);
        // Must follow startActivity to set the transition for that launch.
        owner.imgdelShare.overridePendingTransition(R.anim.anim_slide_in_left,
                R.anim.anim_slide_out_left);
        owner.imgdelShare.finish();
    }
}
