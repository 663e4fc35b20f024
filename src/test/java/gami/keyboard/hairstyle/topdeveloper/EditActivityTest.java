/*
 * Drives the photo editor screen under Robolectric, starting each test from a fresh 40×30 bitmap
 * placed in GlobalState.currentBitmap before the activity is built. The tests click the tool
 * buttons and tap items of the one shared tool RecyclerView through real touch events. They then
 * check the stickers added to the frame, the sticker's colour filter and alpha, the gallery pick
 * result, the next dialog and the toasts shown when no sticker is selected. idle advances the
 * paused main looper so that posted layout and animation work has run before each check.
 */
package gami.keyboard.hairstyle.topdeveloper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.GlobalState;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    /**
     * Rebuilt by setUp for every test, so no sticker or tab state carries over between tests.
     */
    EditActivity activity;
    /**
     * Kept so tests can check by identity that the editor shows this exact bitmap object.
     */
    Bitmap photo;

    @Before
    public void setUp() {
        photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // Set before the activity is built, because the first test expects the photo view to hold
        // this same object.
        GlobalState.currentBitmap = photo;
        activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        idle();
    }

    static void idle() {
        // Advances the paused looper's clock by 100 ms and runs everything that falls due in that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static Bitmap shown(ImageView view) {
        // Assumes the view holds a BitmapDrawable; any other drawable kind makes the cast throw.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    // a tap on the list's item at position, through the RecyclerView's touch path
    void tapItem(int position) {
        // The list must be laid out first, or findViewHolderForAdapterPosition returns null and
        // the next line throws.
        idle();
        RecyclerView list = activity.toolRecyclerView;
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // The item's left and top are relative to the list, so this centre point is already in the
        // coordinates of the list that receives the events.
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 10 ms apart and sharing down time t, read as a
        // single tap to the list's item touch listener.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    String toastText() {
        // Reads the txtMsg text of the app's custom toast layout; this throws if no toast has been
        // shown yet.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtMsg)).getText().toString();
    }

    @Test
    public void editsPhotoWithStickersAndContinues() throws Exception {
        ImageView photoView = activity.findViewById(R.id.ivphotoimage);
        assertSame(photo, shown(photoView));

        activity.findViewById(R.id.hair).performClick();
        String[] hair = activity.getAssets().list("hairsticker");
        assertEquals(View.VISIBLE, activity.toolRecyclerView.getVisibility());
        // The hair tab lists one item for each file in assets/hairsticker.
        assertEquals(hair.length, activity.toolRecyclerView.getAdapter().getItemCount());
        tapItem(1);
        assertEquals(View.GONE, activity.toolRecyclerView.getVisibility());
        // Picking a sticker hides the list and stacks one StickerView over the photo as the
        // frame's second child.
        assertEquals(2, activity.mainFrameLayout.getChildCount());
        StickerView sticker = (StickerView) activity.mainFrameLayout.getChildAt(1);
        Bitmap asset;
        // Decodes the same asset independently so its size can be compared with what the sticker
        // shows.
        try (InputStream in = activity.getAssets().open("hairsticker/" + hair[1])) {
            asset = android.graphics.BitmapFactory.decodeStream(in);
        }
        // The sticker reuses the activity's placeholderDrawable, which must be a BitmapDrawable
        // for shown() to work on it. That drawable now carries a bitmap with the asset's size.
        assertSame(activity.placeholderDrawable, sticker.imageView.getDrawable());
        assertEquals(asset.getWidth(), shown(sticker.imageView).getWidth());
        assertEquals(asset.getHeight(), shown(sticker.imageView).getHeight());

        // touching the sticker selects it; palette colours it, seek bar sets its opacity
        long t = SystemClock.uptimeMillis();
        // A down and up at (5, 5) in the sticker's own coordinates select it, so the colour and
        // opacity tools act on it.
        sticker.imageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        sticker.imageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        activity.findViewById(R.id.color).performClick();
        assertEquals(activity.getAssets().list("color").length, activity.toolRecyclerView.getAdapter().getItemCount());
        tapItem(2);
        LightingColorFilter filter = (LightingColorFilter) sticker.imageView.getDrawable().getColorFilter();
        // Position 2 maps to hairColors[2], which is applied as the multiply colour of a
        // LightingColorFilter.
        assertEquals(Color.parseColor(activity.hairColors[2]), filter.getColorMultiply());
        activity.findViewById(R.id.opacirty).performClick();
        activity.seekBar.setProgress(40);
        // Progress 40 becomes alpha 0.4, i.e. progress divided by 100.
        assertEquals(0.4f, sticker.imageView.getAlpha(), 0.001f);

        // gallery pick replaces the photo, fitted to the screen width
        activity.findViewById(R.id.gallery).performClick();
        // The gallery button starts an ACTION_PICK activity for a result, which is consumed here
        // so it can be answered below.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File file = new File(activity.getCacheDir(), "picked.png");
        // Copies the hair[0] asset to a cache file so the returned URI points at a real, decodable
        // image.
        try (InputStream in = activity.getAssets().open("hairsticker/" + hair[0]);
             FileOutputStream out = new FileOutputStream(file)) {
            out.write(in.readAllBytes());
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Bitmap picked = GlobalState.currentBitmap;
        assertNotSame(photo, picked);
        assertSame(picked, shown(photoView));
        // The picked image is scaled to the display width; the square check that follows holds for
        // the hair[0] asset used here.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, picked.getWidth());
        assertEquals(picked.getWidth(), picked.getHeight());

        // next dialog: continue captures the frame and opens the filters screen
        activity.findViewById(R.id.next).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // imageView1 in the next dialog captures the frame at its own size into
        // GlobalState.currentBitmap, starts MoreImageEditingActivity and dismisses the dialog.
        dialog.findViewById(R.id.imageView1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreImageEditingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(activity.mainFrameLayout.getWidth(), GlobalState.currentBitmap.getWidth());
        assertEquals(activity.mainFrameLayout.getHeight(), GlobalState.currentBitmap.getHeight());
        assertFalse(dialog.isShowing());

        // the dialog's other button leaves the editor
        activity.onBackPressed();
        // Back brings the dialog up again; its imageView3 button finishes the editor.
        ShadowDialog.getLatestDialog().findViewById(R.id.imageView3).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void colourAndOpacityWithoutSelectedStickerSaySo() {
        // No sticker exists in this test, so neither the colour pick nor the seek bar has a
        // target. Each shows its own toast, and the texts are matched exactly, trailing space
        // included.
        activity.findViewById(R.id.color).performClick();
        tapItem(0);
        assertEquals("Select First Sticker ", toastText());
        activity.seekBar.setProgress(50);
        assertEquals("Pleas Select Hair", toastText());
    }

    @Test
    public void reopenedTabsLeaveOnlyTheShownListsPicker() throws Exception {
        activity.findViewById(R.id.add).performClick();
        // Opens the capstyle tab twice and then switches tabs three more times, so that listeners
        // would pile up if each opening added one without removing the last.
        for (int id : new int[]{R.id.capstyle, R.id.capstyle, R.id.tattoosstyle, R.id.facemaskstyle, R.id.color}) {
            activity.findViewById(id).performClick();
        }
        // mOnItemTouchListeners is a private field of the support RecyclerView, read by reflection
        // to count the attached item touch listeners.
        Field listeners = RecyclerView.class.getDeclaredField("mOnItemTouchListeners");
        listeners.setAccessible(true);
        assertEquals(1, ((List<?>) listeners.get(activity.toolRecyclerView)).size());
        tapItem(1);
        // The tap goes through the single remaining listener and records the tapped position in
        // GlobalState.selectedStyleIndex.
        assertEquals(1, GlobalState.selectedStyleIndex);
    }
}
