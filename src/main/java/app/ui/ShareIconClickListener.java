/*
 * Click handler that shares one gallery image. It looks up the file at its fixed position in
 * ImageGalleryViewActivity.imageFiles and wraps it as a file URI in an ACTION_SEND intent of type
 * image/jpg, with the app name as subject. It then opens a system chooser from the share screen.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.ImageGalleryViewActivity;
import gami.keyboard.hairstyle.topdeveloper.R;

import java.io.File;

public class ShareIconClickListener implements View.OnClickListener {
    public final SharePageListener pageListener;
    public final int position;

    public ShareIconClickListener(SharePageListener pageListener, int position) {
        this.pageListener = pageListener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String title = pageListener.imgdelShare.getResources().getString(R.string.app_name);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);

        // The position was fixed when the listener was created, so it names the page that was
        // scrolling at that moment.
        String selectedImagePath = ImageGalleryViewActivity.imageFiles[this.position].toString();
        Uri uri = Uri.fromFile(new File(selectedImagePath));
        shareIntent.setType("image/jpg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        this.pageListener.imgdelShare.startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }
}
