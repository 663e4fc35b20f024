/*
 * Click handler that dismisses the ad dialog held by the given HairStyleViewActivity, fetched
 * through its static getAdDialog accessor at the moment of the tap.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.HairStyleViewActivity;

public class HairStyleContentAdDismissListener implements View.OnClickListener{
    public final HairStyleViewActivity activity;

    public HairStyleContentAdDismissListener(HairStyleViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HairStyleViewActivity.getAdDialog(activity).dismiss();
    }
}
