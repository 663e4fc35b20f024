/*
 * Tests the rotate-and-crop screen, which receives the path of a 30×20 PNG written to a temporary
 * file through IntentKeys.IMAGE_PATH. Rotating swaps the cropped image's width and height. Done
 * starts EditActivity with the rotated bitmap placed in GlobalState.currentBitmap and finishes the
 * screen, while the back button only finishes it.
 */
package gami.keyboard.hairstyle.topdeveloper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import app.ui.GlobalState;
import app.ui.IntentKeys;

@RunWith(RobolectricTestRunner.class)
public class ImageOritantionActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ImageOritantionActivity start() throws Exception {
        File file = tmp.newFile("photo.png");
        // Written with the JVM's ImageIO so a real PNG exists on disk; being wider than tall makes
        // the rotation visible in the dimensions.
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", file);
        Intent intent = new Intent().putExtra(IntentKeys.IMAGE_PATH, file.getPath());
        return Robolectric.buildActivity(ImageOritantionActivity.class, intent).setup().get();
    }

    @Test
    public void rotatesAndHandsTheBitmapToTheEditor() throws Exception {
        ImageOritantionActivity activity = start();
        Bitmap shown = activity.cropImageView.getCroppedImage();
        assertTrue(shown.getWidth() > shown.getHeight());

        activity.rotateButton.performClick();
        // Lets the posted rotation work run before the crop is read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Bitmap rotated = activity.cropImageView.getCroppedImage();
        assertEquals(shown.getWidth(), rotated.getHeight());
        assertEquals(shown.getHeight(), rotated.getWidth());

        activity.doneButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(EditActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The bitmap handed to the editor has the rotated crop's size.
        assertEquals(rotated.getWidth(), GlobalState.currentBitmap.getWidth());
        assertEquals(rotated.getHeight(), GlobalState.currentBitmap.getHeight());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelCloses() throws Exception {
        ImageOritantionActivity activity = start();
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
