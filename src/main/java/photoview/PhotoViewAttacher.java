/*
 * Zoom attacher for an ImageView that reuses the uk.co.senab.photoview attacher but installs
 * PhotoGestureListener for double taps. It also records the long-click listener it is given, which
 * the static getLongClickListener returns.
 */
package photoview;

import android.view.View;
import android.widget.ImageView;

// The pinch/double-tap zoom of the served uk.co.senab.photoview attacher, with this package's double-tap steps.
public class PhotoViewAttacher extends uk.co.senab.photoview.PhotoViewAttacher {
    public View.OnLongClickListener longClickListener;

    public PhotoViewAttacher(ImageView imageView) {
        super(imageView);
        // Set after super(...) so it replaces whatever double-tap listener the base constructor
        // set up.
        setOnDoubleTapListener(new PhotoGestureListener(this));
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        super.setOnLongClickListener(listener);
        // The listener is both passed to the base class, which still calls it, and kept here.
        longClickListener = listener;
    }

    public static View.OnLongClickListener getLongClickListener(PhotoViewAttacher attacher) {
        return attacher.longClickListener;
    }
}
