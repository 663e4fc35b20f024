package app.ui;

import gami.keyboard.hairstyle.topdeveloper.HairStyleViewActivity;

public class HairStyleAdHolder extends d.d.b.a.a.i.a_2 {

    public final HairStyleViewActivity activity;

    public HairStyleAdHolder(HairStyleViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }
}
