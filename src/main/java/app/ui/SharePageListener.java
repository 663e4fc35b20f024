/*
 * Page-change listener for the share screen's pager. On every scroll callback it rebinds the
 * delete and share icons to new listeners for the current position, so a tap acts on the page most
 * recently scrolled. Selection and scroll-state events are ignored.
 */
package app.ui;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import gami.keyboard.hairstyle.topdeveloper.R;
import gami.keyboard.hairstyle.topdeveloper.imgdel_share;

public class SharePageListener implements ViewPager.OnPageChangeListener{
    public final imgdel_share imgdelShare;

    public SharePageListener(imgdel_share context){
        this.imgdelShare = context;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This runs on every scroll callback, so new listener objects are created repeatedly
        // during a drag.
        imgdelShare.findViewById(R.id.delete_icon).setOnClickListener(new DeleteImageListener(this, position));
        imgdelShare.shareIcon = (ImageView) imgdelShare.findViewById(R.id.share_icon);
        this.imgdelShare.shareIcon.setOnClickListener(new ShareIconClickListener(this, position));
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
