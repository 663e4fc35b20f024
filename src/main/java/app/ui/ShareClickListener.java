/*
 * Shares the hairstyle image at a fixed position. It downloads the bitmap named by the item's
 * title, turns it into a Uri through the activity, and opens a chooser with an ACTION_SEND image
 * intent.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.HairStyleViewActivity;

public class ShareClickListener implements View.OnClickListener {
    public final int position;
    public final HairStylePageListener pageListener;

    public ShareClickListener(HairStylePageListener pageListener, int position) {
        this.pageListener = pageListener;
        this.position = position;
    }

    public void onClick(View view) {
        Uri imageUri = this.pageListener.activity.getImageUri(this.pageListener.activity, HairStyleViewActivity.downloadBitmap(IntentKeys.imageItems.get(this.position).getTitle()));
        // A null Uri ends the attempt with a "Share Failed" toast, and no intent is sent.
        if (imageUri == null) {
            ToastUtils.showToast(this.pageListener.activity, "Share Failed");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The wildcard image MIME type lets any app that accepts images appear in the chooser.
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        this.pageListener.activity.startActivity(Intent.createChooser(intent, "Share Image"));
    }
}
