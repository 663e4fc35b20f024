package app.ui;

import gami.keyboard.hairstyle.topdeveloper.ImageGalleryViewActivity;

public class GalleryAdCallback extends d.d.b.a.a.i.a_2 {
    public final ImageGalleryViewActivity activity;

    public GalleryAdCallback(ImageGalleryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }
}
