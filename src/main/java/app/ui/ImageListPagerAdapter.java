package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImageListPagerAdapter extends android.support.v4.view.PagerAdapter {
    public List<ImageView> images;

    public ImageListPagerAdapter(List<ImageView> list) {
        this.images = list;
    }

    public Object instantiateItem(ViewGroup viewGroup, int i) {
        ImageView imageView = this.images.get(i);
        viewGroup.addView(imageView);
        return imageView;
    }

    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView(this.images.get(i));
    }

    public int getCount() {
        return this.images.size();
    }

    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
