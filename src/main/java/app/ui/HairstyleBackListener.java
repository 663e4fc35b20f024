/*
 * Click handler that acts like the system back button on the hairstyle screen by calling its
 * onBackPressed.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.HairstyleActivity;

public class HairstyleBackListener implements View.OnClickListener {
    public final HairstyleActivity activity;

    public HairstyleBackListener(HairstyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
