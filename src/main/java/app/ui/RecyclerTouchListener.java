/*
 * Turns single taps on RecyclerView rows into item callbacks. Each touch is checked against a
 * GestureDetector whose listener reports single-tap-up. When that fires over a child view, the
 * tapped view and its adapter position go to OnItemTapListener.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    public OnItemTapListener listener;
    public GestureDetector gestureDetector;

    public interface OnItemTapListener {
        public void onItemTap(View view, int position);
    }

    public RecyclerTouchListener(Context context, OnItemTapListener onItemTapListener) {
        this.listener = onItemTapListener;
        this.gestureDetector = new GestureDetector(context, new SingleTapGestureListener(this));
    }


    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // A tap is reported only when a child is under the touch, a listener exists, and the
        // detector sees a single tap; the detector is consulted last, so a failing earlier check
        // skips it.
        if (!(child == null || this.listener == null || !this.gestureDetector.onTouchEvent(motionEvent))) {
            this.listener.onItemTap(child, recyclerView.getChildAdapterPosition(child));
        }
        // Returning false never intercepts, so the RecyclerView still scrolls and its children
        // still receive touches.
        return false;
    }


    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
