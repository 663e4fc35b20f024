/*
 * Ad listener for the hairstyle viewer that dismisses the activity's ad dialog when an ad fails to
 * load.
 */
package app.ui;

import gami.keyboard.hairstyle.topdeveloper.HairStyleViewActivity;

public class HairStyleAdListener extends com.google.android.gms.ads.AdListener {
    public final HairStyleViewActivity activity;

    public HairStyleAdListener(HairStyleViewActivity hairStyleViewActivity) {
        this.activity = hairStyleViewActivity;
    }


    public void onAdFailedToLoad(int errorCode) {
        HairStyleViewActivity.getAdDialog(this.activity).dismiss();
    }
}
