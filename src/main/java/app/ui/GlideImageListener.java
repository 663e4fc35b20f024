package app.ui;

public class GlideImageListener implements d.c.a.h.d_2<String, d.c.a.d.d.b.b_2> {
    public final PhotoPagerAdapter adapter;

    public GlideImageListener(PhotoPagerAdapter photoPagerAdapter) {
        this.adapter = photoPagerAdapter;
    }

    public boolean a(d.c.a.d.d.b.b_2 resource, String str, d.c.a.h.b.j<d.c.a.d.d.b.b_2> jVar, boolean z, boolean z2) {
        return false;
    }

    public boolean a(Exception exception, String str, d.c.a.h.b.j<d.c.a.d.d.b.b_2> jVar, boolean z) {
        return false;
    }
}
