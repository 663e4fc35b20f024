package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.HairStyleViewActivity;

public class ShareClickListener implements View.OnClickListener {
    public final int position;
    public final HairStylePageListener pageListener;

    public ShareClickListener(HairStylePageListener hairStylePageListener, int i) {
        this.pageListener = hairStylePageListener;
        this.position = i;
    }

    public void onClick(View view) {
        Uri insertBitmapIntoMediaStore = this.pageListener.activity.getImageUri(this.pageListener.activity, HairStyleViewActivity.downloadBitmap(IntentKeys.imageItems.get(this.position).getTitle()));
        if (insertBitmapIntoMediaStore == null) {
            ToastUtils.showToast(this.pageListener.activity, "Share Failed");
            return;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", insertBitmapIntoMediaStore);
        this.pageListener.activity.startActivity(Intent.createChooser(intent, "Share Image"));
    }
}
