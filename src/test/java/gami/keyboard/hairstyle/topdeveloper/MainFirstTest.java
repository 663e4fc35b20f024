package gami.keyboard.hairstyle.topdeveloper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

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
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void splashHandsOverToHomeWhoseButtonsOpenTheirScreensAndBackOpensHouseAds() {
        Start_Activity splash = Robolectric.buildActivity(Start_Activity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent toHome = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainFirst.class.getName(), toHome.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        app.grantPermissions(MainFirst.PERMISSIONS);
        MainFirst home = Robolectric.buildActivity(MainFirst.class, toHome).setup().get();
        home.findViewById(R.id.gallery_button).performClick();
        Intent picker = shadowOf(home).getNextStartedActivity();
        assertEquals(InGalleryImageActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("1", picker.getStringExtra(IntentKeys.MAX_SELECTABLE));
        home.findViewById(R.id.creation_button).performClick();
        assertEquals(ImageGalleryViewActivity.class.getName(), next(home));
        home.findViewById(R.id.hairstyle).performClick();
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
        for (int k = 0; k < 3; k++) {
            app.denyPermissions(MainFirst.PERMISSIONS);
            home.findViewById(buttons[k]).performClick();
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
