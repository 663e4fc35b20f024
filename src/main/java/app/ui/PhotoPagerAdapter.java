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

import d.c.a.i_2;

import gami.keyboard.hairstyle.topdeveloper.R;

import java.util.ArrayList;

public class PhotoPagerAdapter extends a.b.j.j.q {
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
        d.c.a.d_2 imgRequest = i_2.a(this.activity).a(this.item.getTitle());
        imgRequest.a_11(new GlideImageListener(this));
        imgRequest.a(this.pagerImage);
        ((ViewPager) viewGroup).addView(inflate);
        this.pagerImage.setOnTouchListener(new d.b.a.c_2(inflate.getContext()));
        return inflate;
    }

    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        ((ViewPager) viewGroup).removeView((RelativeLayout) obj);
    }
}
