/*
 * Forwards a long press detected by a GestureDetector to the long-click listener stored on a
 * PhotoViewAttacher, passing the attacher's image view; nothing happens when no listener is set.
 */
package photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class LongPressListener extends GestureDetector.SimpleOnGestureListener {

    public final PhotoViewAttacher attacher;

    public LongPressListener(PhotoViewAttacher attacher) {
        super();
        this.attacher = attacher;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        if (PhotoViewAttacher.getLongClickListener(attacher) != null) {
            PhotoViewAttacher.getLongClickListener(attacher).onLongClick(attacher.getImageView());
        }
    }
}
