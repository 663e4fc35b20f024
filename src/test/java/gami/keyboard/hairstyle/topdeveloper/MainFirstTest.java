/*
 * Robolectric tests of the home flow. The splash hands over to MainFirst after a delay and
 * finishes. MainFirst's three buttons each start their screen, and back starts HouseAdsActivity.
 * With storage permission denied, each button asks for it with its own request code and opens its
 * screen only after a granted result. The helper tap sends real touch events through the window,
 * so hit testing and click posting happen as on a device, and next reads which screen was started.
 */
package gami.keyboard.hairstyle.topdeveloper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.ui.IntentKeys;
import gami.keyboard.hairstyle.topdeveloper.homeads.HouseAdsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class MainFirstTest {
    /**
     * Grants and denials are set on the application's shadow, which answers the activities'
     * permission checks.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    /**
     * Takes the next started intent off the activity's queue, so each call sees a later one. It
     * gives null when nothing was started or the intent names no component.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    // a finger on the view: down and up at its centre, dispatched to its window's decor view
    private static void tap(View view) {
        // Idling first lets pending layout run, so the view has a size and a position; a
        // zero-sized view could not be hit, hence the assert.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        // The centre in window coordinates: a view at (100, 40) of size 200 x 80 is tapped at
        // (200, 80).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        // A view posts its click when the touch ends, so the looper must idle again before the
        // caller checks what started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashHandsOverToHomeWhoseButtonsOpenTheirScreensAndBackOpensHouseAds() {
        Start_Activity splash = Robolectric.buildActivity(Start_Activity.class).setup().get();
        // Nothing is started at once; only after five seconds of clock does the home intent
        // appear.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent toHome = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainFirst.class.getName(), toHome.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Granted before home is built, so each button below opens its screen directly instead of
        // asking.
        app.grantPermissions(MainFirst.PERMISSIONS);
        MainFirst home = Robolectric.buildActivity(MainFirst.class, toHome).setup().get();
        tap(home.findViewById(R.id.gallery_button));
        Intent picker = shadowOf(home).getNextStartedActivity();
        assertEquals(InGalleryImageActivity.class.getName(), picker.getComponent().getClassName());
        // The limit travels as the string "1", not as an int extra.
        assertEquals("1", picker.getStringExtra(IntentKeys.MAX_SELECTABLE));
        tap(home.findViewById(R.id.creation_button));
        assertEquals(ImageGalleryViewActivity.class.getName(), next(home));
        tap(home.findViewById(R.id.hairstyle));
        assertEquals(HairstyleActivity.class.getName(), next(home));
        home.onBackPressed();
        assertEquals(HouseAdsActivity.class.getName(), next(home));
    }

    @Test
    public void withoutStoragePermissionEachButtonAsksAndOpensItsScreenOnlyOnceGranted() {
        MainFirst home = Robolectric.buildActivity(MainFirst.class).setup().get();
        int[] buttons = {R.id.gallery_button, R.id.creation_button, R.id.hairstyle};
        Class<?>[] screens = {InGalleryImageActivity.class, ImageGalleryViewActivity.class, HairstyleActivity.class};
        int denied = PackageManager.PERMISSION_DENIED, granted = PackageManager.PERMISSION_GRANTED;
        // Each round starts by denying again, since the grant from the round before persists. The
        // gallery, creation and hairstyle buttons use request codes 101, 102 and 103. The result
        // callback is called by hand with two entries, matching the permission arrays passed.
        for (int k = 0; k < 3; k++) {
            app.denyPermissions(MainFirst.PERMISSIONS);
            tap(home.findViewById(buttons[k]));
            assertNull(next(home));
            assertEquals(101 + k, shadowOf(home).getLastRequestedPermission().requestCode);
            home.onRequestPermissionsResult(101 + k, MainFirst.PERMISSIONS, new int[]{denied, denied});
            assertNull(next(home));
            app.grantPermissions(MainFirst.PERMISSIONS);
            home.onRequestPermissionsResult(101 + k, MainFirst.PERMISSIONS, new int[]{granted, granted});
            assertEquals(screens[k].getName(), next(home));
        }
    }
}
