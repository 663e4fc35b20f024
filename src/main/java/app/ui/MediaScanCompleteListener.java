/*
 * Receives the media scanner's completion callback, keeping the DeleteImageListener it was created
 * with.
 */
package app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanCompleteListener implements MediaScannerConnection.OnScanCompletedListener {
    public final DeleteImageListener deleteListener;

    public MediaScanCompleteListener(DeleteImageListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
