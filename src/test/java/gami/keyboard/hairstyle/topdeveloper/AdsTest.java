/*
 * Robolectric tests of native and interstitial ad handling across the app's screens. Every screen
 * is started through start, after setUp points the trending-list URL at a local port where loads
 * fail. setUp also puts a blank bitmap in the shared state and a real JPEG in the creations
 * folder. One test hands each screen's own app-install and content listeners ads built here. It
 * checks that their headline, body and call-to-action texts reach the screen's ad container or
 * dialog. The others check that screens start, ad dialogs close and exit dialogs show when no ad
 * ever arrives.
 */
package gami.keyboard.hairstyle.topdeveloper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import app.ui.*;
import app.ui.common.helper.ads.HouseContentAdListener;
import app.ui.common.helper.ads.NativeAdLoadedListener;
import gami.keyboard.hairstyle.topdeveloper.homeads.HouseAdsActivity;

// Ads through the AdMob stand-in: it never fills, so the test hands the app's own listeners ads it makes.
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Loopback port 1: requests sent here fail, which drives each screen down its load-failure
     * path.
     */
    static final String NOWHERE = "http://127.0.0.1:1/none.json";
    /**
     * Headline, body and call to action of the built install ad; bindsBoth looks for each of them
     * among the shown texts.
     */
    static final String[] INSTALL = {"Install headline", "Install body", "INSTALL NOW"};
    static final String[] CONTENT = {"Content headline", "Content body", "OPEN"};
    File photo;

    /**
     * An image whose drawable is plain red, so listeners have something to set as an icon, logo or
     * picture.
     */
    static NativeAd.Image image() {
        return new NativeAd.Image() {
            public Drawable getDrawable() { return new ColorDrawable(Color.RED); }
        };
    }

    /**
     * App-install ad with fixed texts, a red icon, a 4.5 star rating and a new VideoController.
     */
    static NativeAppInstallAd installAd() {
        return new NativeAppInstallAd() {
            public CharSequence getHeadline() { return INSTALL[0]; }
            public CharSequence getBody() { return INSTALL[1]; }
            public CharSequence getCallToAction() { return INSTALL[2]; }
            public NativeAd.Image getIcon() { return image(); }
            public Double getStarRating() { return 4.5; }
            public VideoController getVideoController() { return new VideoController(); }
            public void destroy() { }
        };
    }

    /**
     * Content ad with fixed texts, a red logo and a single red image.
     */
    static NativeContentAd contentAd() {
        return new NativeContentAd() {
            public CharSequence getHeadline() { return CONTENT[0]; }
            public CharSequence getBody() { return CONTENT[1]; }
            public CharSequence getCallToAction() { return CONTENT[2]; }
            public NativeAd.Image getLogo() { return image(); }
            public List<NativeAd.Image> getImages() { return Collections.singletonList(image()); }
            public void destroy() { }
        };
    }

    @Before
    public void setUp() throws Exception {
        // Set before any screen starts, so the trending-list load also goes to NOWHERE.
        IntentKeys.trendingHairstyleUrl = NOWHERE;
        // A blank 40x30 bitmap for the screens that read the shared current bitmap.
        GlobalState.currentBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        File creations = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.save_name));
        creations.mkdirs();
        photo = new File(creations, "creation.jpg");
        // A real 16x12 JPEG, so screens that list or decode creations find a readable file.
        ImageIO.write(new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB), "jpg", photo);
    }

    // Starts a screen the way the app does (setup() idles the main looper between lifecycle steps).
    <T extends Activity> T start(Class<T> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra(IntentKeys.IMAGE_PATH, photo.getPath()) // read by the crop screen only
                .putExtra(IntentKeys.MAX_SELECTABLE, "1"); // the picker's extra, as MainFirst sends it
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // adsUrl is replaced on the built activity before setup runs its lifecycle, so any load
        // made from onCreate onward uses NOWHERE.
        if (controller.get() instanceof HouseAdsActivity) ((HouseAdsActivity) controller.get()).adsUrl = NOWHERE;
        return controller.setup().get();
    }

    static void idle() {
        // Runs everything queued on the main looper, including the callbacks of loads that failed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String texts(View view) {
        // The trailing | marks where each TextView's text ends, so a match on part + "|" must end
        // at a view's end.
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        // Walks depth-first in child order; a view that is neither a TextView nor a ViewGroup adds
        // nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    static void bindsBoth(NativeAppInstallAd.OnAppInstallAdLoadedListener install,
                          NativeContentAd.OnContentAdLoadedListener content, Supplier<View> shown) {
        // The content ad is bound after the install ad on the same screen, so the container has to
        // take a second ad.
        install.onAppInstallAdLoaded(installAd());
        // shown is called again after each bind, because some screens build a new dialog on every
        // back press.
        String installShown = texts(shown.get());
        for (String part : INSTALL) assertTrue(installShown, installShown.contains(part + "|"));
        content.onContentAdLoaded(contentAd());
        String contentShown = texts(shown.get());
        for (String part : CONTENT) assertTrue(contentShown, contentShown.contains(part + "|"));
    }

    // a view a finger presses: measured in its container, it has a size of its own
    static View sized(View view) {
        ((View) view.getParent()).measure(0, 0);
        assertTrue(view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0);
        return view;
    }

    static View lastDialogAds() {
        // The ad container inside the most recent AlertDialog, whichever screen opened it.
        return ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ad_choices_container);
    }

    @Test
    public void deliveredNativeAdsAreShownOnEveryScreen() {
        MainFirst main = start(MainFirst.class);
        bindsBoth(new NativeInstallAdListener(main), new NativeContentAdListener(main),
                () -> main.findViewById(R.id.fl_adplaceholder));

        ImageGalleryViewActivity gallery = start(ImageGalleryViewActivity.class);
        bindsBoth(new GalleryInstallAdListener(gallery), new GalleryContentAdListener(gallery),
                () -> gallery.findViewById(R.id.native_main_container));

        EditActivity edit = start(EditActivity.class);
        bindsBoth(new AppInstallAdListener(edit), new EditContentAdListener(edit),
                () -> { edit.onBackPressed(); return lastDialogAds(); });

        HouseAdsActivity house = start(HouseAdsActivity.class);
        bindsBoth(new NativeAdLoadedListener(house), new HouseContentAdListener(house),
                () -> { house.onBackPressed(); return lastDialogAds(); });

        HairStyleViewActivity viewer = start(HairStyleViewActivity.class);
        // The ads button opens a dialog for the listeners to fill; the dialog is fetched only
        // after the click.
        viewer.findViewById(R.id.ads).performClick();
        AlertDialog viewerDialog = HairStyleViewActivity.getAdDialog(viewer);
        bindsBoth(new HairStyleInstallAdListener(viewer), new HairStyleContentAdListener(viewer),
                () -> viewerDialog.findViewById(R.id.native_ad_container));
        // Once an ad is bound, the dialog's progress bar is hidden.
        assertEquals(View.GONE, viewerDialog.findViewById(R.id.progressBar).getVisibility());
        // The cancel control must have a size of its own, and tapping it closes the dialog.
        sized(viewerDialog.findViewById(R.id.adscanel)).performClick();
        assertFalse(viewerDialog.isShowing());

        imgdel_share share = start(imgdel_share.class);
        share.findViewById(R.id.ads).performClick();
        AlertDialog shareDialog = imgdel_share.getAdDialog(share);
        bindsBoth(new InstallAdLoadedListener(share), new ContentAdLoadedListener(share),
                () -> shareDialog.findViewById(R.id.native_ad_container));
        assertEquals(View.GONE, shareDialog.findViewById(R.id.progressBar).getVisibility());
        sized(shareDialog.findViewById(R.id.adscanel)).performClick();
        assertFalse(shareDialog.isShowing());
    }

    @Test
    public void everyScreenStartsWhileEveryLoadFails() {
        // Every screen listed here starts while every network and ad load fails.
        Class<?>[] screens = {Start_Activity.class, MainFirst.class, HouseAdsActivity.class,
                InGalleryImageActivity.class, ImageOritantionActivity.class, EditActivity.class,
                MoreImageEditingActivity.class, SaveShareActivity.class, ImageGalleryViewActivity.class,
                imgdel_share.class, HairstyleActivity.class, HairStyleViewActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = start(screen.asSubclass(Activity.class));
            idle();
            // The screen's name is the message, so a screen that finishes itself after a failure
            // is named in the error.
            assertFalse(screen.getSimpleName(), activity.isFinishing());
        }
        ViewGroup mainAds = (ViewGroup) start(MainFirst.class).findViewById(R.id.fl_adplaceholder);
        idle();
        // No ad arrived, so MainFirst's ad placeholder stays without children.
        assertEquals(0, mainAds.getChildCount());
    }

    @Test
    public void adDialogsCloseWhenNoAdComes() {
        HairStyleViewActivity viewer = start(HairStyleViewActivity.class);
        viewer.findViewById(R.id.ads).performClick();
        assertTrue(HairStyleViewActivity.getAdDialog(viewer).isShowing());
        // After idling, the failed load's callback has run, and the dialog that opened at the
        // click is closed.
        idle();
        assertFalse(HairStyleViewActivity.getAdDialog(viewer).isShowing());

        start(ImageGalleryViewActivity.class);
        imgdel_share share = start(imgdel_share.class);
        share.findViewById(R.id.ads).performClick();
        assertTrue(imgdel_share.getAdDialog(share).isShowing());
        idle();
        assertFalse(imgdel_share.getAdDialog(share).isShowing());
    }

    @Test
    public void nextAndExitDialogsShowWithoutAnAd() {
        EditActivity edit = start(EditActivity.class);
        // Idling first lets the failed loads finish before back is pressed, so the exit dialog is
        // built with no ad.
        idle();
        edit.onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(0, ((ViewGroup) lastDialogAds()).getChildCount());

        HouseAdsActivity house = start(HouseAdsActivity.class);
        idle();
        // The failed load leaves the house-ads flag false, yet back still opens an exit dialog,
        // with an empty ad container.
        assertFalse(house.nativeAdLoaded);
        house.onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(0, ((ViewGroup) lastDialogAds()).getChildCount());
    }
}
