/*
 * ViewPager whose swiping can be switched off. While pagingEnabled is false, both touch entry
 * points return false, so the pager neither intercepts gestures from its children nor scrolls
 * itself. It can be flipped at any time through setPagingEnabled or the public field.
 */
package gami.keyboard.hairstyle.topdeveloper.filterhelplib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends android.support.v4.view.ViewPager {

    public boolean pagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(ev);
        }

        // Returning false leaves the gesture to child views, so they still get their touches while
        // paging is off.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.pagingEnabled) {
            return super.onTouchEvent(ev);
        }

        return false;
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
