/*
 * Tests the StickerView that EditActivity.addSticker puts into mainFrameLayout. Setup gives the
 * activity a 40 x 30 bitmap, swaps in an 8 x 8 placeholder drawable, and adds a sticker from an
 * empty intent. It then takes the sticker as the frame's second child. The tests drive the sticker
 * and its handles with hand-made touch events and read its layout params, rotation and image
 * scale. They cover dragging, widening, rotation, flipping, closing and the default colour filter.
 */
package gami.keyboard.hairstyle.topdeveloper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.GlobalState;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {
    EditActivity activity;
    StickerView sticker;

    @Before
    public void setUp() {
        GlobalState.currentBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        activity.placeholderDrawable = new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        activity.addSticker(new Intent());
        // Child 0 is already in the frame before any sticker; after close only that one remains.
        sticker = (StickerView) activity.mainFrameLayout.getChildAt(1);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void touch(View v, int action, float x, float y) {
        // The event goes straight to v, so x and y are used as given, both as local and as raw
        // positions; down and event times are 0.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    FrameLayout.LayoutParams params() {
        return (FrameLayout.LayoutParams) sticker.getLayoutParams();
    }

    @Test
    public void dragMovesMarginsButKeepsHalfInsideParent() {
        int left = params().leftMargin, top = params().topMargin;
        float x = sticker.getWidth() / 2f, y = sticker.getHeight() / 2f;
        // a finger on the sticker, with its controls and border showing: right after adding, then again
        for (int k = 1; k <= 2; k++) {
            assertEquals(View.VISIBLE, sticker.coverButton.getVisibility());
            touch(sticker, MotionEvent.ACTION_DOWN, x, y);
            assertSame(sticker, activity.mCurrentView);
            // Each gesture is measured from its own down point. The second drag uses the same
            // coordinates yet adds another 30 and 50, ending at left + 60 and top + 100.
            touch(sticker, MotionEvent.ACTION_MOVE, x + 30, y + 50);
            assertEquals(left + 30 * k, params().leftMargin);
            assertEquals(top + 50 * k, params().topMargin);
            touch(sticker, MotionEvent.ACTION_UP, x + 30, y + 50);
        }
        touch(sticker, MotionEvent.ACTION_DOWN, x, y);
        // A move of the whole frame width would push the sticker out on the right. The expected
        // margin stays at left + 60 from the two drags before, so this move leaves it where it
        // was.
        touch(sticker, MotionEvent.ACTION_MOVE, x + activity.mainFrameLayout.getWidth(), y);
        assertEquals(left + 60, params().leftMargin);
    }

    @Test
    public void rightHandleWidensAboutTheCentre() {
        // Extra idling lets layout settle, so the width read here is final.
        idle();
        int width = sticker.getWidth(), left = params().leftMargin;
        touch(sticker.rightButton, MotionEvent.ACTION_DOWN, 200, 0);
        touch(sticker.rightButton, MotionEvent.ACTION_MOVE, 220, 0);
        // A 20-pixel pull on the right handle widens by 40 and moves the left edge 20 the other
        // way, keeping the centre fixed.
        assertEquals(width + 40, params().width);
        assertEquals(left - 20, params().leftMargin);
    }

    @Test
    public void rotateHandleTurnsByTheSweptAngle() {
        int[] at = new int[2];
        activity.mainFrameLayout.getLocationOnScreen(at);
        // The sticker's centre in screen coordinates: the frame's screen position, plus the
        // margin, plus half the size.
        int cx = at[0] + params().leftMargin + sticker.getWidth() / 2;
        int cy = at[1] + params().topMargin + sticker.getHeight() / 2;
        touch(sticker.rotateButton, MotionEvent.ACTION_DOWN, cx + 50, cy);
        // Going from (cx + 50, cy) to (cx, cy + 50) sweeps a quarter turn with y pointing down, so
        // 90 degrees are expected, within half a degree.
        touch(sticker.rotateButton, MotionEvent.ACTION_MOVE, cx, cy + 50);
        assertEquals(90f, sticker.getRotation(), 0.5f);
    }

    @Test
    public void flipMirrorsAndFlipsBack() {
        sticker.flipButton.performClick();
        // The flip mirrors the inner image view, not the sticker itself.
        assertEquals(-1f, sticker.imageView.getScaleX(), 0f);
        sticker.flipButton.performClick();
        assertEquals(1f, sticker.imageView.getScaleX(), 0f);
    }

    @Test
    public void closeRemovesTheSticker() {
        sticker.closeButton.performClick();
        assertNull(sticker.getParent());
        assertEquals(1, activity.mainFrameLayout.getChildCount());
    }

    @Test
    public void anImageSetBeforeAnyColourKeepsItsColours() {
        sticker.setImage(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        LightingColorFilter filter = (LightingColorFilter) sticker.imageView.getDrawable().getColorFilter();
        // A multiply colour of white scales each channel by 255/255, leaving the colours
        // unchanged; the alpha byte is masked off.
        assertEquals(0xffffff, filter.getColorMultiply() & 0xffffff);
    }
}
