/*
 * Pager listener for HairStyleViewActivity that, while pages scroll, records the current page
 * index in IntentKeys and rebinds the share and save buttons to handlers for that page.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import gami.keyboard.hairstyle.topdeveloper.HairStyleViewActivity;
import gami.keyboard.hairstyle.topdeveloper.R;

public class HairStylePageListener implements ViewPager.OnPageChangeListener {
    public final HairStyleViewActivity activity;

    public HairStylePageListener(HairStyleViewActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Called many times per scroll, so each call looks up both buttons and replaces their
        // listeners; the share handler captures the position passed here.
        ImageView btnshare = (ImageView) activity.findViewById(R.id.btnshare);
        IntentKeys.pagePosition = position;
        btnshare.setOnClickListener(new ShareClickListener(this, position));
        ImageView btnsave = (ImageView) activity.findViewById(R.id.btnsave);
        btnsave.setOnClickListener(new SaveImageTaskListener(this));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
