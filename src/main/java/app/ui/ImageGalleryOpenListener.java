/*
 * Starts ImageGalleryViewActivity from the main screen once both permissions from
 * MainFirst.getPermissions are granted, then shows the interstitial ad if it is loaded. Otherwise
 * it asks for the permissions under request code 102.
 */
package app.ui;

import android.content.Intent;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.ImageGalleryViewActivity;
import gami.keyboard.hairstyle.topdeveloper.MainFirst;

public class ImageGalleryOpenListener implements View.OnClickListener {
    public final MainFirst activity;

    public ImageGalleryOpenListener(MainFirst mainFirst) {
        this.activity = mainFirst;
    }

    public void onClick(View view) {
        this.activity.didTapButton(view);
        // The version check short-circuits, so on API levels below 23 neither permission is
        // queried.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (MainFirst.checkPermission(this.activity, MainFirst.getPermissions()[0]) && MainFirst.checkPermission(this.activity, MainFirst.getPermissions()[1]))) {
            Intent intent = new Intent(this.activity, ImageGalleryViewActivity.class);
            this.activity.startActivity(intent);
            // The activity starts before the ad is touched, so a failure while showing the ad
            // cannot block navigation.
            try {
                if (MainFirst.getInterstitialAd(this.activity).isLoaded()) {
                    MainFirst.getInterstitialAd(this.activity).show();
                }
                return;
            } catch (Exception e) {
                return;
            }
        }
        ActivityCompat.requestPermissions(this.activity, MainFirst.getPermissions(), 102);
    }
}
