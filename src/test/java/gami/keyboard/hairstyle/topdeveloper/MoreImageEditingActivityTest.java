/*
 * Tests the filter screen against a 6 x 4 bitmap of one colour, placed in
 * GlobalState.currentBitmap before the activity is built. Tapping filter thumbnails in the list
 * must change the pixels the image view shows, and thumbnail 0 restores them. Next must leave the
 * filtered bitmap in GlobalState and start SaveShareActivity. The filterMatrix/applyFilter pair is
 * also checked directly with worked colours.
 */
package gami.keyboard.hairstyle.topdeveloper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import app.ui.FilterAdapter;
import app.ui.GlobalState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreImageEditingActivityTest {
    /**
     * Three different channels, so gray, sepia and invert each give a visibly different pixel.
     */
    static final int ORIGINAL = Color.rgb(200, 100, 50);
    MoreImageEditingActivity activity;

    @Before
    public void setUp() {
        Bitmap bitmap = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(ORIGINAL);
        GlobalState.currentBitmap = bitmap;
        activity = Robolectric.buildActivity(MoreImageEditingActivity.class).setup().get();
        // Idling lets posted work, such as binding the thumbnails, finish before a test reads or
        // taps them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The bitmap is one colour, so pixel (1, 1) stands for the whole image.
     */
    int shownPixel() {
        ImageView image = (ImageView) activity.findViewById(R.id.filterImage);
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(1, 1);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
     * only works for thumbnails already on screen.
     */
    void chooseFilter(int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.filterList);
        ((FilterAdapter.FilterViewHolder) list.findViewHolderForAdapterPosition(position)).thumbnail.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingAFilterChangesTheShownPixelsAndOriginalRestoresThem() {
        assertEquals(ORIGINAL, shownPixel());
        chooseFilter(1);
        assertNotEquals(ORIGINAL, shownPixel());
        chooseFilter(0);
        assertEquals(ORIGINAL, shownPixel());
    }

    @Test
    public void nextOpensSaveShareWithTheFilteredBitmap() {
        chooseFilter(3);
        activity.findViewById(R.id.filterNext).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveShareActivity.class.getName(), started.getComponent().getClassName());
        // (5, 3) is the bottom-right corner of the 6 x 4 image, so the whole bitmap was inverted:
        // 255 - 200 = 55, 255 - 100 = 155, 255 - 50 = 205.
        assertEquals(Color.rgb(55, 155, 205), GlobalState.currentBitmap.getPixel(5, 3));
        assertEquals(6, GlobalState.currentBitmap.getWidth());
    }

    @Test
    public void filterRules() {
        // With (200, 100, 50), luminance is 42.6 + 71.5 + 3.6 = 117.7, expected as 118. Sepia
        // scales it to 94.2 and 70.6, expected as 94 and 71.
        Bitmap source = GlobalState.currentBitmap;
        // Filter 0 must hand back the very same bitmap, not a copy.
        assertSame(source, MoreImageEditingActivity.applyFilter(source, MoreImageEditingActivity.filterMatrix(0)));
        // gray: luminance 0.213 R + 0.715 G + 0.072 B in every channel
        assertEquals(Color.rgb(118, 118, 118), filtered(source, 1));
        // sepia: the gray tinted by 1, 0.8, 0.6
        assertEquals(Color.rgb(118, 94, 71), filtered(source, 2));
        // invert: 255 - c, alpha kept
        assertEquals(Color.rgb(55, 155, 205), filtered(source, 3));
        // results are clamped to 0..255
        Bitmap white = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        assertEquals(Color.BLACK, filtered(white, 3));
        // White's gray is 255 because the weights sum to 1.0, so sepia gives 255, 204 and 153.
        assertEquals(Color.rgb(255, 204, 153), filtered(white, 2));
    }

    /**
     * Reads only pixel (0, 0), so the source must be one colour for this to stand for the whole
     * result.
     */
    static int filtered(Bitmap source, int filter) {
        return MoreImageEditingActivity.applyFilter(source, MoreImageEditingActivity.filterMatrix(filter)).getPixel(0, 0);
    }
}
