package app.ui;

import gami.keyboard.hairstyle.topdeveloper.MoreImageEditingActivity;

public class MoreEditingAdListener extends d.d.b.a.a.a_2 {
    public final MoreImageEditingActivity activity;

    public MoreEditingAdListener(MoreImageEditingActivity moreImageEditingActivity) {
        this.activity = moreImageEditingActivity;
    }

    public void a(int i) {
        super.a(i);
    }

    public void d() {

    }

    public void a() {
        super.a();
    }
}
