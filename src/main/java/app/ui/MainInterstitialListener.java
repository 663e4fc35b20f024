package app.ui;

import gami.keyboard.hairstyle.topdeveloper.MainFirst;

public class MainInterstitialListener extends d.d.b.a.a.a_2 {
    public final MainFirst activity;

    public MainInterstitialListener(MainFirst mainFirst) {
        this.activity = mainFirst;
    }

    public void a(int i) {
    }
}
