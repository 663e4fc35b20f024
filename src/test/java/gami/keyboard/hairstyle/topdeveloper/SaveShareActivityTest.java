/*
 * Tests the save-and-share screen with a 30 x 20 blue bitmap in GlobalState. Save must write
 * exactly one JPEG into the folder named by R.string.save_name under external storage. Share must
 * start a chooser around an ACTION_SEND whose stream is a JPEG in that same folder. Home must
 * start MainFirst and finish, and back must only finish. Each written file is checked by its first
 * bytes and by decoding it back to 30 x 20.
 */
package gami.keyboard.hairstyle.topdeveloper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import app.ui.GlobalState;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveShareActivityTest {
    SaveShareActivity activity;
    File creations;

    @Before
    public void setUp() {
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        GlobalState.currentBitmap = bitmap;
        activity = Robolectric.buildActivity(SaveShareActivity.class).setup().get();
        // The folder path is built from the same string resource the screen uses. The save test
        // expects it to hold nothing before its click.
        creations = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.save_name));
    }

    static void assertJpegOfSize(File file) throws Exception {
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(2, in.read(head));
        }
        // Masking with 0xFF is needed because Java bytes are signed: without it, 0xFF would read
        // as -1 and set the high bits.
        assertEquals(0xFFD8, ((head[0] & 0xFF) << 8) | (head[1] & 0xFF)); // JPEG start-of-image
        Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath());
        // The size must survive the round trip, so the saved image was not scaled.
        assertEquals(30, decoded.getWidth());
        assertEquals(20, decoded.getHeight());
    }

    @Test
    public void saveWritesAJpegIntoTheCreationsFolder() throws Exception {
        activity.findViewById(R.id.saveButton).performClick();
        // Polls for up to 200 x 50 ms, ten seconds. Sleeping gives work on another thread time to
        // finish, and idling runs what it posted back. If savedFile is still null after that, the
        // asserts below fail.
        for (int i = 0; i < 200 && activity.savedFile == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // listFiles gives null if the folder was never made, which fails at the next line.
        File[] files = creations.listFiles();
        assertEquals(1, files.length);
        assertEquals(files[0], activity.savedFile);
        assertJpegOfSize(files[0]);
    }

    @Test
    public void shareSendsTheSavedImage() throws Exception {
        activity.findViewById(R.id.shareButton).performClick();
        // There is no polling here: the file is expected to exist as soon as the click returns.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        File file = new File(uri.getPath());
        assertEquals(creations, file.getParentFile());
        assertJpegOfSize(file);
    }

    @Test
    public void homeStartsMainFirstAndFinishes() {
        activity.findViewById(R.id.homeButton).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainFirst.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFinishes() {
        activity.findViewById(R.id.backButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
