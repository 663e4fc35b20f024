/*
 * Tests the in-app gallery picker against FakeMedia, a ContentProvider registered under the
 * "media" authority in place of the device's media store. image() writes a real 8×6 PNG into an
 * album folder and adds its row. start() launches the picker with a limit of one image, and
 * openCameraAlbum clicks the Camera album in the album list. The tests check album counts, picking
 * and its limit, removal from the selected strip, checked state after a reload, and the dialogs
 * that close the screen when there are no images or no storage.
 */
package gami.keyboard.hairstyle.topdeveloper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import app.ui.IntentKeys;

@RunWith(RobolectricTestRunner.class)
public class InGalleryImageActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The device's media store: rows of {bucket id, bucket name, file path, image id}, selected by bucket id; no rows list = no storage mounted. */
    public static class FakeMedia extends ContentProvider {
        List<Object[]> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (rows == null) {
                return null;
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID});
            for (Object[] row : rows) {
                // With a selection, only rows whose bucket id as text equals args[0] are returned;
                // without one, every row is returned. A selection is assumed to come with at least
                // one argument.
                if (selection == null || String.valueOf(row[0]).equals(args[0])) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private String image(FakeMedia media, long bucket, String album, String name) throws Exception {
        File dir = new File(tmp.getRoot(), album);
        dir.mkdirs();
        File file = new File(dir, name);
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", file);
        // The image id is the 1-based running row count, so ids are unique within one FakeMedia.
        media.rows.add(new Object[]{bucket, album, file.getPath(), media.rows.size() + 1});
        return file.getPath();
    }

    private InGalleryImageActivity start(FakeMedia media) {
        // Routes content queries on the "media" authority to this provider, where the picker reads
        // its images.
        ShadowContentResolver.registerProviderInternal("media", media);
        // The limit is passed as the string "1".
        Intent intent = new Intent().putExtra(IntentKeys.MAX_SELECTABLE, "1");
        return Robolectric.buildActivity(InGalleryImageActivity.class, intent).setup().get();
    }

    private InGalleryImageActivity openCameraAlbum() throws Exception {
        FakeMedia media = new FakeMedia();
        image(media, 1, "Camera", "a.png");
        image(media, 1, "Camera", "b.png");
        image(media, 2, "Downloads", "c.png");
        InGalleryImageActivity activity = start(media);
        for (int i = 0; i < activity.albums.size(); i++) {
            if (activity.albums.get(i).getName().equals("Camera")) {
                // Clicks the Camera row by list position, using the position as the id and passing
                // no view.
                activity.listView.performItemClick(null, i, i);
            }
        }
        return activity;
    }

    @Test
    public void listsBothAlbumsWithTheirCounts() throws Exception {
        InGalleryImageActivity activity = openCameraAlbum();
        ListAdapter albums = activity.listView.getAdapter();
        Map<String, String> shown = new HashMap<>();
        for (int i = 0; i < albums.getCount(); i++) {
            // Creates each album row through the adapter, so the texts are what the list would
            // display.
            View row = albums.getView(i, null, activity.listView);
            shown.put(((TextView) row.findViewById(R.id.album_name)).getText().toString(),
                    ((TextView) row.findViewById(R.id.album_total)).getText().toString());
        }
        assertEquals(2, shown.size());
        // Image counts are shown in parentheses: two in Camera, one in Downloads.
        assertEquals("(2)", shown.get("Camera"));
        assertEquals("(1)", shown.get("Downloads"));
        assertEquals("Camera", activity.toolbarTitle.getText().toString());
        assertEquals(2, activity.gridView.getAdapter().getCount());
    }

    @Test
    public void pickingOneImageShowsDoneAndDoneOpensTheCropScreen() throws Exception {
        InGalleryImageActivity activity = openCameraAlbum();
        // Read before the click so the test can check which path the crop screen receives.
        String path = activity.images.get(1).path;
        activity.gridView.performItemClick(null, 1, 1);
        // Reaching the one-image limit turns the count view into a Done button.
        assertEquals("Done", activity.totalCountView.getText().toString());

        activity.totalCountView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageOritantionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(path, started.getStringExtra(IntentKeys.IMAGE_PATH));
    }

    @Test
    public void aSecondPickIsRefused() throws Exception {
        InGalleryImageActivity activity = openCameraAlbum();
        activity.gridView.performItemClick(null, 0, 0);
        // The second pick exceeds the limit, so it is refused with a toast and the selection stays
        // at one.
        activity.gridView.performItemClick(null, 1, 1);
        TextView message = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtMsg);
        assertEquals("Can't select more than 1 image", message.getText().toString());
        assertEquals(1, activity.selectedPaths.size());
    }

    @Test
    public void removingFromTheStripCountsDown() throws Exception {
        InGalleryImageActivity activity = openCameraAlbum();
        activity.gridView.performItemClick(null, 0, 0);
        RecyclerView strip = activity.recyclerView;
        // The strip is measured and laid out by hand so its first child view exists to be clicked.
        strip.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 320, 80);
        strip.getChildAt(0).findViewById(R.id.delete_img).performClick();
        // With the selection empty again, the count view goes back to showing selected over
        // maximum.
        assertEquals("0/1", activity.totalCountView.getText().toString());
        assertTrue(activity.selectedPaths.isEmpty());
    }

    @Test
    public void reloadingAnAlbumKeepsOnlyTheCheckedImageChecked() throws Exception {
        InGalleryImageActivity activity = openCameraAlbum();
        activity.images.get(0).isChecked = true;
        // loadBucket is static and reloads bucket "1"; afterwards the flag set on image 0 survives
        // and image 1 stays unchecked.
        InGalleryImageActivity.loadBucket(activity, "1");
        assertTrue(activity.images.get(0).isChecked);
        assertFalse(activity.images.get(1).isChecked);
    }

    @Test
    public void noImagesSaysSoAndCloses() {
        // A provider with an empty row list yields the no_image dialog.
        assertClosesWith(start(new FakeMedia()), R.string.no_image);
    }

    @Test
    public void noStorageSaysSoAndCloses() {
        FakeMedia unmounted = new FakeMedia();
        // Null rows make query return null, which yields the sdcard_error dialog.
        unmounted.rows = null;
        assertClosesWith(start(unmounted), R.string.sdcard_error);
    }

    private void assertClosesWith(InGalleryImageActivity activity, int message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(message), shadowOf(dialog).getMessage().toString());
        // The dialog's positive button closes the screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the button posts before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
