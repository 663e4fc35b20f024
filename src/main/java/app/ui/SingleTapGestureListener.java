/*
 * Gesture listener that returns true only for single-tap-up, which lets RecyclerTouchListener's
 * detector report a completed tap.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class SingleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerTouchListener touchListener;

    public SingleTapGestureListener(RecyclerTouchListener recyclerTouchListener) {
        this.touchListener = recyclerTouchListener;
    }

    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
