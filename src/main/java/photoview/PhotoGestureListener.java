/*
 * Handles double and single taps for a PhotoViewAttacher. A double tap steps the zoom through
 * minimum, medium and maximum scale and then wraps back, animating around the tap point. A
 * confirmed single tap reports either a position relative to the photo or the raw view position.
 * With no attacher set, both handlers return false.
 */
package photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoGestureListener implements GestureDetector.OnDoubleTapListener {

    public PhotoViewAttacher attacher;

    public PhotoGestureListener(PhotoViewAttacher attacher) {
        this.setAttacher(attacher);
    }

    public void setAttacher(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        if (this.attacher == null) {
            return false;
        }
        try {
            float scale = Math.round(attacher.getScale() * 100) / 100f; // an animated zoom ends a hair off its step
            float x = ev.getX();
            float y = ev.getY();

            // Example with minimum 1, medium 1.75 and maximum 3: scale 1 goes to 1.75, 1.75 goes
            // to 3, and 3 wraps back to 1.
            if (scale < attacher.getMinimumScale()) {
                attacher.setScale(attacher.getMinimumScale(), x, y,
                        true);
            } else if (scale >= attacher.getMinimumScale()
                    && scale < attacher.getMediumScale()) {
                attacher.setScale(attacher.getMediumScale(), x, y, true);
            } else if (scale < attacher.getMaximumScale()) {
                attacher.setScale(attacher.getMaximumScale(), x, y, true);
            } else {
                attacher.setScale(attacher.getMinimumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }

        // Returns true even when setScale threw, so a double tap is consumed whenever an attacher
        // is present.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent ev) {
        if (this.attacher == null) {
            return false;
        }

        ImageView imageView = attacher.getImageView();

        if (null != attacher.getOnPhotoTapListener()) {

            final RectF displayRect = attacher.getDisplayRect();

            if (null != displayRect) {
                final float x = ev.getX(), y = ev.getY();

                // Check to see if the user tapped on the photo
                if (displayRect.contains(x, y)) {

                    // Fractions of the displayed photo: a tap at x=150 on a rect with left 100 and
                    // width 200 gives (150-100)/200 = 0.25.
                    float xResult = (x - displayRect.left)
                            / displayRect.width();
                    float yResult = (y - displayRect.top)
                            / displayRect.height();

                    attacher.getOnPhotoTapListener().onPhotoTap(imageView, xResult,
                            yResult);
                    return true;
                }
            }
        }

        // Reached when there is no photo listener, no display rect, or the tap fell outside the
        // photo; the view listener gets raw coordinates, and false is still returned.
        if (null != attacher.getOnViewTapListener()) {
            attacher.getOnViewTapListener().onViewTap(imageView, ev.getX(),
                    ev.getY());
        }

        return false;
    }
}
