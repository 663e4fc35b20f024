/*
 * Click handler that forwards a tap to the given HairStyleViewActivity's back-press handling, so a
 * view acts like the system back button.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.HairStyleViewActivity;

public class BackPressListener implements View.OnClickListener {
    public final HairStyleViewActivity activity;

    public BackPressListener(HairStyleViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
