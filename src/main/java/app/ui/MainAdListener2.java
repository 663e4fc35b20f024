package app.ui;

import gami.keyboard.hairstyle.topdeveloper.MainFirst;

public class MainAdListener2 extends d.d.b.a.a.i.a_2 {
    public final MainFirst activity;

    public MainAdListener2(MainFirst mainFirst) {
        this.activity = mainFirst;
    }

    public void a() {
        super.a();
    }
}
