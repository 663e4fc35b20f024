package app.ui;

import gami.keyboard.hairstyle.topdeveloper.InGalleryImageActivity;

public class InGalleryAdListener extends d.d.b.a.a.a_2 {
    public final InGalleryImageActivity activity;

    public InGalleryAdListener(InGalleryImageActivity inGalleryImageActivity) {
        this.activity = inGalleryImageActivity;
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
