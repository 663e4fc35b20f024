/*
 * Tests the saved-creations flow. The gallery grid lists the JPEGs in the creations folder on
 * external storage. Tapping a cell starts the full-screen viewer at that index, and the viewer
 * deletes or shares the image on its current page. Files are written with ImageIO before a grid
 * opens, and the viewer is built from the Intent the grid sent, so its extras arrive as the app
 * sends them. The last tests cover an absent folder, a grid's own count after a later scan, and
 * how large a big photo is decoded.
 */
package gami.keyboard.hairstyle.topdeveloper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

// My creations: the grid of saved images, the viewer it opens, delete and share there.
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    private File creationsDir() {
        // The same folder SaveShareActivity.saveImage writes to: the save_name string resource
        // under the external storage root.
        return new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.save_name));
    }

    private void writeThreeJpegs() throws Exception {
        File dir = creationsDir();
        // mkdirs returns false when the folder already exists, so either result passes.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        for (int i = 0; i < 3; i++) {
            BufferedImage image = new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB);
            // A red pixel at a different spot in each file keeps the three images from being
            // identical.
            image.setRGB(i, i, 0xFF0000);
            assertTrue(ImageIO.write(image, "jpg", new File(dir, "creation" + i + ".jpg")));
        }
    }

    private GridView openGrid() {
        ImageGalleryViewActivity gallery = Robolectric.buildActivity(ImageGalleryViewActivity.class).setup().get();
        // Idling lets work posted during setup finish before the grid's children are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return (GridView) gallery.findViewById(R.id.lvImageList);
    }

    // Taps the second cell and starts the viewer with the intent the grid sent.
    private imgdel_share openViewerOnSecond() {
        GridView grid = openGrid();
        // Position 1 is the second of three files, and the id comes from the adapter, as it would
        // on a real tap.
        grid.performItemClick(grid.getChildAt(1), 1, grid.getAdapter().getItemId(1));
        // Read from the application's record of started activities, which holds the Intent the
        // grid sent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(imgdel_share.class.getName(), started.getComponent().getClassName());
        imgdel_share viewer = Robolectric.buildActivity(imgdel_share.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    @Test
    public void gridShowsEveryCreation() throws Exception {
        writeThreeJpegs();
        GridView grid = openGrid();
        // One child per file, each an ImageView that must have its drawable set.
        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertNotNull(((ImageView) grid.getChildAt(i)).getDrawable());
        }
    }

    @Test
    public void tapOpensViewerAtThatImage() throws Exception {
        writeThreeJpegs();
        ViewPager pager = (ViewPager) openViewerOnSecond().findViewById(R.id.displayimage);
        assertEquals(3, pager.getAdapter().getCount());
        // The pager opens at the tapped index, 1, out of 3 pages.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void deleteRemovesShownFileAndReopensGrid() throws Exception {
        writeThreeJpegs();
        imgdel_share viewer = openViewerOnSecond();
        // Captured before the delete, from the gallery's static file list at the tapped index.
        File shown = ImageGalleryViewActivity.imageFiles[1];
        viewer.findViewById(R.id.delete_icon).performClick();
        assertFalse(shown.exists());
        assertEquals(2, creationsDir().listFiles().length);
        // After the delete, the viewer finishes and starts a new gallery, whose grid now lists 2.
        assertTrue(viewer.isFinishing());
        Intent reopened = shadowOf(viewer).getNextStartedActivity();
        assertEquals(ImageGalleryViewActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals(2, openGrid().getChildCount());
    }

    @Test
    public void shareSendsTheSwipedToFile() throws Exception {
        writeThreeJpegs();
        imgdel_share viewer = openViewerOnSecond();
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.displayimage);
        // Jumps to the third image without animation; share must follow the current page, not the
        // one tapped in the grid.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        viewer.findViewById(R.id.share_icon).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(ImageGalleryViewActivity.imageFiles[2]), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void absentCreationsFolderGivesEmptyGrid() {
        // Each test starts without the creations folder, so the grid has nothing to list.
        assertFalse(creationsDir().exists());
        GridView grid = openGrid();
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals(0, grid.getChildCount());
    }

    @Test
    public void anEarlierGridKeepsItsOwnCount() throws Exception {
        writeThreeJpegs();
        GridView first = openGrid();
        // Deleting after the first grid opened: a new grid counts 2, while the first keeps 3, so
        // each grid holds its own list.
        new File(creationsDir(), "creation0.jpg").delete();
        assertEquals(2, openGrid().getAdapter().getCount());
        assertEquals(3, first.getAdapter().getCount());
    }

    @Test
    public void viewerDecodesALargePhotoNoLargerThanTheScreenNeeds() throws Exception {
        File dir = creationsDir();
        assertTrue(dir.mkdirs());
        // A 4000x3000 JPEG, far wider than the test screen.
        assertTrue(ImageIO.write(new BufferedImage(4000, 3000, BufferedImage.TYPE_INT_RGB), "jpg", new File(dir, "photo.jpg")));
        GridView grid = openGrid();
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        imgdel_share viewer = Robolectric.buildActivity(imgdel_share.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        int width = ((BitmapDrawable) viewer.pageViews.get(0).getDrawable()).getBitmap().getWidth();
        // A decoded width below twice the screen width shows the viewer scaled the photo down
        // rather than decoding all 4000 pixels.
        assertTrue(width < 2 * viewer.getResources().getDisplayMetrics().widthPixels);
    }
}
