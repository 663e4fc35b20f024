package app.ui;

public class GlideImageListener implements com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    public final PhotoPagerAdapter adapter;

    public GlideImageListener(PhotoPagerAdapter photoPagerAdapter) {
        this.adapter = photoPagerAdapter;
    }

    public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String str, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> jVar, boolean z, boolean z2) {
        return false;
    }

    public boolean onException(Exception exception, String str, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> jVar, boolean z) {
        return false;
    }
}
