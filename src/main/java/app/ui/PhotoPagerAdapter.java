/*
 * PagerAdapter for full-screen photos. Each page inflates the pager item layout, loads the item's
 * title string through Glide as the image source, and attaches a PhotoViewAttacher to the image
 * for zoom gestures. The item and pagerImage fields are overwritten on every instantiateItem call,
 * so they always refer to the most recently created page, which may not be the one on screen.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.model.ImageItem;

import com.bumptech.glide.Glide;

import gami.keyboard.hairstyle.topdeveloper.R;

import java.util.ArrayList;

public class PhotoPagerAdapter extends android.support.v4.view.PagerAdapter {
    public Activity activity;
    public ImageItem item;
    public ArrayList<ImageItem> items;
    public LayoutInflater inflater = null;
    public ImageView pagerImage;

    public PhotoPagerAdapter(Activity activity, ArrayList<ImageItem> items) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = items;

    }

    public int getCount() {
        return this.items.size();
    }

    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @SuppressLint("ClickableViewAccessibility")
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        // The inflater is fetched again from the system service for each page, replacing the one
        // created in the constructor.
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View page = this.inflater.inflate(R.layout.pager_item, viewGroup, false);
        this.item = this.items.get(position);
        this.pagerImage = (ImageView) page.findViewById(R.id.pagerimage);
        // getTitle supplies the string that Glide uses as the location of the image to load.
        com.bumptech.glide.DrawableTypeRequest<String> imgRequest = Glide.with(this.activity).load(this.item.getTitle());
        imgRequest.listener(new GlideImageListener(this));
        imgRequest.into(this.pagerImage);
        viewGroup.addView(page);
        // Touches on the image go to the attacher, which handles zooming and panning.
        this.pagerImage.setOnTouchListener(new photoview.PhotoViewAttacher(this.pagerImage));
        return page;
    }

    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        // obj is the page view that instantiateItem returned, so removing it detaches exactly that
        // page.
        viewGroup.removeView((View) obj);
    }
}
