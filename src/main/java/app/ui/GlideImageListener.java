/*
 * Glide request listener attached to each pager image load. Both of its callbacks return false, so
 * Glide keeps its default handling.
 */
package app.ui;

public class GlideImageListener implements com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    public final PhotoPagerAdapter adapter;

    public GlideImageListener(PhotoPagerAdapter photoPagerAdapter) {
        this.adapter = photoPagerAdapter;
    }

    public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // Returning false lets Glide place the loaded drawable into the target itself.
        return false;
    }

    public boolean onException(Exception exception, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
        // Returning false leaves a failed load to Glide's normal error handling.
        return false;
    }
}
