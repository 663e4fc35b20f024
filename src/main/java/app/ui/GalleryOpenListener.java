/*
 * Opens the in-app gallery picker for a single image once both permissions from
 * MainFirst.getPermissions are granted, and otherwise requests them.
 */
package app.ui;

import android.content.Intent;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.InGalleryImageActivity;
import gami.keyboard.hairstyle.topdeveloper.MainFirst;

public class GalleryOpenListener implements View.OnClickListener {
    public final MainFirst activity;

    public GalleryOpenListener(MainFirst mainFirst) {
        this.activity = mainFirst;
    }

    public void onClick(View view) {
        this.activity.didTapButton(view);
        // Below API 23 (Android 6.0) permissions are granted at install time, so the runtime
        // checks are skipped by short-circuit.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (MainFirst.checkPermission(this.activity, MainFirst.getPermissions()[0]) && MainFirst.checkPermission(this.activity, MainFirst.getPermissions()[1]))) {
            Intent intent = new Intent(this.activity, InGalleryImageActivity.class);
            // The string "1" tells the picker to allow exactly one image.
            intent.putExtra(IntentKeys.MAX_SELECTABLE, "1");
            this.activity.startActivity(intent);
            return;
        }
        // Request code 101 lets the permission result tell this request apart from those using 102
        // and 103.
        ActivityCompat.requestPermissions(this.activity, MainFirst.getPermissions(), 101);
    }
}
