/*
 * Tests the full-screen hairstyle viewer, opened through HairstyleActivityTest.openViewer, against
 * a local ContentServer that serves the trending JSON and its images. Each test starts the server
 * on a free port and points IntentKeys.trendingHairstyleUrl at it. The tests cover saving a
 * trimmed JPEG to external storage with a MediaStore insert and a toast, and the toasts shown when
 * save or share can't load the image. They also cover the share chooser, PhotoViewAttacher's
 * double-tap zoom steps and trimBitmap on a fully clear bitmap. Loading runs off the main thread,
 * so the tests poll with waitFor rather than idling once.
 */
package gami.keyboard.hairstyle.topdeveloper;

import static gami.keyboard.hairstyle.topdeveloper.HairstyleActivityTest.openViewer;
import static gami.keyboard.hairstyle.topdeveloper.HairstyleActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.IntentKeys;
import contentserver.ContentServer;
import photoview.PhotoViewAttacher;

@RunWith(RobolectricTestRunner.class)
public class HairStyleViewActivityTest {
    ContentServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 asks for any free port; server.url then builds URLs on whichever port was bound.
        server = ContentServer.start(0);
        // A static field, so it must be set before openViewer builds the grid that reads it.
        IntentKeys.trendingHairstyleUrl = server.url("/hairstyle/trandhairstyle.json");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // The image of the page the viewer shows, once its picture has loaded.
    static ImageView shownImage(HairStyleViewActivity viewer) throws InterruptedException {
        // A one-slot array, because the lambda below can only capture effectively final locals.
        View[] page = new View[1];
        waitFor(() -> {
            for (int i = 0; i < viewer.imgpager.getChildCount(); i++) {
                View child = viewer.imgpager.getChildAt(i);
                ImageView image = (ImageView) child.findViewById(R.id.pagerimage);
                // The shown page is the child whose left edge equals the pager's scroll offset.
                // Its image only counts once a drawable has loaded.
                if (child.getLeft() == viewer.imgpager.getScrollX() && image.getDrawable() != null) page[0] = image;
            }
            return page[0] != null;
        });
        // waitFor gives up silently after its rounds, so this can return null and the caller then
        // fails on use.
        return (ImageView) page[0];
    }

    @Test
    public void saveWritesTrimmedJpegAndToasts() throws Exception {
        HairStyleViewActivity viewer = openViewer(1);
        shownImage(viewer);
        viewer.findViewById(R.id.btnsave).performClick();
        // Save writes into a folder named after the app string in external storage.
        File dir = new File(Environment.getExternalStorageDirectory(), viewer.getString(R.string.app_name));
        // Saving finishes asynchronously and ends with a toast, so the toast marks the point where
        // the file exists.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the image bounds into options, without decoding the pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getPath(), options);
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(saved[0])) {
            in.read(head);
        }
        // The first two bytes are combined big-endian and compared with FF D8, the marker every
        // JPEG file begins with.
        assertEquals(0xFFD8, ((head[0] & 0xFF) << 8) | (head[1] & 0xFF));
        // Expected size of page 1's image after the save trims it.
        assertEquals(20, options.outWidth);
        assertEquals(16, options.outHeight);
        assertNotNull(ShadowToast.getLatestToast());
        // The first insert recorded on the shadow resolver shows that the saved file was
        // registered as a JPEG under its absolute path.
        ContentValues inserted = shadowOf(viewer.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(saved[0].getAbsolutePath(), inserted.getAsString(MediaStore.Images.Media.DATA));
        assertEquals("image/jpeg", inserted.getAsString(MediaStore.Images.Media.MIME_TYPE));
    }

    @Test
    public void saveAndShareOfAnImageThatDoesNotLoadSaySo() throws Exception {
        HairStyleViewActivity viewer = openViewer(1);
        shownImage(viewer);
        // Save and share fetch the current item's title as the image URL, so pointing it at a path
        // the server lacks makes both fail.
        IntentKeys.imageItems.get(IntentKeys.pagePosition).setTitle(server.url("/hairstyle/missing.png"));
        viewer.findViewById(R.id.btnsave).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView message = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtMsg);
        assertEquals("Save Failed", message.getText().toString());
        viewer.findViewById(R.id.btnshare).performClick();
        // Read without waiting, which expects share to report its failure before the click
        // returns.
        message = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtMsg);
        assertEquals("Share Failed", message.getText().toString());
        // A failed share starts no chooser.
        assertNull(shadowOf(viewer).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheImageUri() throws Exception {
        HairStyleViewActivity viewer = openViewer(0);
        shownImage(viewer);
        viewer.findViewById(R.id.btnshare).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The image is shared as a content URI inside an ACTION_SEND wrapped in a chooser.
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    static void doubleTap(View view) {
        long t = SystemClock.uptimeMillis();
        // Two down/up pairs at (20, 20); the second down comes 100 ms after the first up, inside
        // the system double-tap timeout.
        long[][] events = {{t, t, MotionEvent.ACTION_DOWN}, {t, t + 50, MotionEvent.ACTION_UP},
                {t + 150, t + 150, MotionEvent.ACTION_DOWN}, {t + 150, t + 200, MotionEvent.ACTION_UP}};
        for (long[] e : events) {
            MotionEvent event = MotionEvent.obtain(e[0], e[1], (int) e[2], 20, 20, 0);
            view.dispatchTouchEvent(event);
            // Each obtained event is recycled once dispatched, returning it to the MotionEvent
            // pool.
            event.recycle();
        }
    }

    @Test
    public void doubleTapZoomsThePage() throws Exception {
        HairStyleViewActivity viewer = openViewer(0);
        ImageView image = shownImage(viewer);
        // The viewer's page image has a PhotoViewAttacher set as its touch listener, and this
        // reaches it through the shadow.
        PhotoViewAttacher attacher = (PhotoViewAttacher) shadowOf(image).getOnTouchListener();
        assertEquals(1f, attacher.getScale(), 0.01f);
        doubleTap(image);
        // The zoom animates, so this waits until the scale has reached the medium step.
        waitFor(() -> attacher.getScale() >= attacher.getMediumScale() - 0.01f);
        assertEquals(attacher.getMediumScale(), attacher.getScale(), 0.01f);
    }

    @Test
    public void doubleTapsStepUpToMaximumThenBackToMinimum() throws Exception {
        // A bare activity with a freshly attached PhotoViewAttacher tests the zoom steps without
        // the viewer or server.
        Activity activity = Robolectric.setupActivity(Activity.class);
        ImageView image = new ImageView(activity);
        image.setImageBitmap(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        activity.setContentView(image);
        PhotoViewAttacher attacher = new PhotoViewAttacher(image);
        // Successive double taps are expected to go medium, then maximum, then back to minimum.
        float[] expected = {attacher.getMediumScale(), attacher.getMaximumScale(), attacher.getMinimumScale()};
        for (float scale : expected) {
            doubleTap(image);
            waitFor(() -> Math.abs(attacher.getScale() - scale) < 0.01f);
            Thread.sleep(300); // an unwanted further step would show by now
            // past the double-tap timeout, so the next taps don't pair with these
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertEquals(scale, attacher.getScale(), 0.01f);
        }
        // an animated zoom can settle a hair under its step; a double-tap there still goes on
        attacher.setScale(attacher.getMaximumScale() - 0.0001f);
        doubleTap(image);
        // Waits until the scale is back near 1, then checks it landed exactly on the minimum.
        waitFor(() -> attacher.getScale() < 1.01f);
        assertEquals(attacher.getMinimumScale(), attacher.getScale(), 0.01f);
    }

    @Test
    public void trimOfFullyTransparentBitmapIsNull() {
        Bitmap clear = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        clear.eraseColor(Color.TRANSPARENT);
        // Called on an activity built with new, never launched; a bitmap with no opaque pixel
        // trims to null.
        assertNull(new HairStyleViewActivity().trimBitmap(clear));
    }
}
