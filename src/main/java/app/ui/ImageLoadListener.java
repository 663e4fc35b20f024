/*
 * Glide request listener for one ThumbnailAdapter row that hides the row's progress bar once its
 * image either loads or fails.
 */
package app.ui;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener<String, GlideDrawable> {
    public final ThumbnailAdapter owner;
    public final ThumbnailAdapter.ThumbnailViewHolder holder;

    public ImageLoadListener(ThumbnailAdapter owner, ThumbnailAdapter.ThumbnailViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide go on and set the drawable on the target as usual.
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        // False here lets Glide apply its normal failure handling, such as an error placeholder if
        // one is set.
        return false;
    }
}
