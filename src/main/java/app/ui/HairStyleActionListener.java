/*
 * Click handler that asks HairStyleViewActivity to open its native ad dialog, passing the given
 * activity instance to the static helper.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.HairStyleViewActivity;

public class HairStyleActionListener implements View.OnClickListener {
    public final HairStyleViewActivity activity;

    public HairStyleActionListener(HairStyleViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HairStyleViewActivity.openNativeAdDialog(activity);
    }
}
