package app.ui;

import gami.keyboard.hairstyle.topdeveloper.HairStyleViewActivity;

public class HairStyleAdListener extends d.d.b.a.a.a_2 {
    public final HairStyleViewActivity activity;

    public HairStyleAdListener(HairStyleViewActivity hairStyleViewActivity) {
        this.activity = hairStyleViewActivity;
    }


    public void a(int i) {
        HairStyleViewActivity.getAdDialog(this.activity).dismiss();
    }
}
