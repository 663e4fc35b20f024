package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

    public PhotoPagerAdapter(Activity activity, ArrayList<ImageItem> arrayList) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = arrayList;

    }

    public int getCount() {
        return this.items.size();
    }

    public boolean isViewFromObject(View view, Object obj) {
        return view == ((RelativeLayout) obj);
    }

    @SuppressLint("ClickableViewAccessibility")
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        this.inflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
        View inflate = this.inflater.inflate(R.layout.pager_item, viewGroup, false);
        this.item = this.items.get(i);
        this.pagerImage = (ImageView) inflate.findViewById(R.id.pagerimage);
        com.bumptech.glide.DrawableTypeRequest<String> imgRequest = Glide.with(this.activity).load(this.item.getTitle());
        imgRequest.listener(new GlideImageListener(this));
        imgRequest.into(this.pagerImage);
        ((ViewPager) viewGroup).addView(inflate);
        this.pagerImage.setOnTouchListener(new photoview.PhotoViewAttacher(this.pagerImage));
        return inflate;
    }

    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        ((ViewPager) viewGroup).removeView((RelativeLayout) obj);
    }
}
