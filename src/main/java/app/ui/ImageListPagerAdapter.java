/*
 * PagerAdapter over a list of ready-made ImageViews. Each page is the list's own view, added to
 * the pager and removed from it as pages come and go.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImageListPagerAdapter extends android.support.v4.view.PagerAdapter {
    public List<ImageView> images;

    public ImageListPagerAdapter(List<ImageView> images) {
        this.images = images;
    }

    public Object instantiateItem(ViewGroup viewGroup, int position) {
        ImageView imageView = this.images.get(position);
        // A view can have only one parent, so destroyItem must remove it before the same position
        // is instantiated again.
        viewGroup.addView(imageView);
        return imageView;
    }

    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        viewGroup.removeView(this.images.get(position));
    }

    public int getCount() {
        return this.images.size();
    }

    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
