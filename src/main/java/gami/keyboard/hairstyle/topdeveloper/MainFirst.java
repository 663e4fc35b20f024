/*
 * Home screen that loads an interstitial, a native ad and a banner, and wires three image buttons
 * to separate listener classes built with this activity. The static helpers give those classes
 * access to the interstitial, the native ad placeholder, the permission list and the ad-populating
 * methods. onRequestPermissionsResult maps request codes 101, 102 and 103 to opening
 * InGalleryImageActivity (limit "1"), ImageGalleryViewActivity or HairstyleActivity. Each opens
 * only once both storage permissions are held on API 23 and later. Back opens HouseAdsActivity and
 * closes this screen.
 */
package gami.keyboard.hairstyle.topdeveloper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import app.ui.BounceInterpolator;
import app.ui.GalleryOpenListener;
import app.ui.HairstyleOpenListener;
import app.ui.ImageGalleryOpenListener;
import app.ui.IntentKeys;
import app.ui.MainVideoCallback;
import app.ui.MainInterstitialListener;
import app.ui.NativeContentAdListener;
import app.ui.NativeInstallAdListener;

import gami.keyboard.hairstyle.topdeveloper.homeads.HouseAdsActivity;

import java.lang.reflect.Method;

public class MainFirst extends AppCompatActivity {

    /**
     * Index 0 is read and index 1 is write storage; onRequestPermissionsResult checks both by
     * these positions.
     */
    public static String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public InterstitialAd interstitialAd;
    public AdView adView;
    public NativeAd nativeAd;
    public Activity activity = MainFirst.this;
    public ImageView galleryButton, creationButton, hairstyleButton;
    public FrameLayout adPlaceholder;

    /**
     * Static accessors like this one let listener classes outside this type reach its fields and
     * methods through an instance.
     */
    public static InterstitialAd getInterstitialAd(MainFirst activity) {
        return activity.interstitialAd;
    }

    public static void showAppInstallAd(MainFirst activity, NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        activity.populateAppInstallAd(nativeAppInstallAd, adView);
    }

    public static void showContentAd(MainFirst activity, NativeContentAd nativeContentAd, NativeContentAdView adView) {
        activity.populateContentAd(nativeContentAd, adView);
    }

    /**
     * Delegates to hasPermission, so the result is true on any device below API 23.
     */
    public static boolean checkPermission(MainFirst activity, String permission) {
        return activity.hasPermission(permission);
    }

    public static FrameLayout getAdPlaceholder(MainFirst activity) {
        return activity.adPlaceholder;
    }

    public static String[] getPermissions() {
        return PERMISSIONS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        loadInterstitial();

        // Assigned before the native load starts, so getAdPlaceholder returns the view rather than
        // null while the load is in progress.
        adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);

        loadNativeAd();
        adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());


        galleryButton = (ImageView) findViewById(R.id.gallery_button);
        creationButton = (ImageView) findViewById(R.id.creation_button);
        hairstyleButton = (ImageView) findViewById(R.id.hairstyle);

        // Allow file:// URIs to be shared on API 24+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Looked up through reflection and invoked with a null receiver because the method
                // is static. Any failure is only printed.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        galleryButton.setOnClickListener(new GalleryOpenListener(this));
        creationButton.setOnClickListener(new ImageGalleryOpenListener(this));
        hairstyleButton.setOnClickListener(new HairstyleOpenListener(this));
    }

    /**
     * Binds a content-type native ad: it registers each asset view with the ad view, then fills
     * headline, body and call to action. The logo is hidden with GONE when the ad has none, and
     * only the first image is shown when any exist.
     */
    public final void populateContentAd(NativeContentAd nativeContentAd,
                                        NativeContentAdView adView) {

        adView.findViewById(R.id.contentAdsImage_dialog);
        adView.setHeadlineView(adView.findViewById(R.id.contentAdsTitle_dialog));
        adView.setBodyView(adView.findViewById(R.id.contentAdsBody_dialog));
        adView.setImageView(adView.findViewById(R.id.contentAdsImage_dialog));
        adView.setCallToActionView(adView.findViewById(R.id.contentAction_dialog));
        adView.setLogoView(adView.findViewById(R.id.contentAdsLogo_dialog));
        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());

        NativeAd.Image logoImage = nativeContentAd.getLogo();
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getLogoView())
                    .setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        // Only the first image is used; an empty list leaves the image view as it was.
        if (nativeContentAd.getImages().size() > 0) {
            ((ImageView) adView.getImageView())
                    .setImageDrawable(nativeContentAd.getImages().get(0).getDrawable());
        }
        // Called last, once every asset view is registered with the ad view.
        adView.setNativeAd(nativeContentAd);
    }

    /**
     * Binds an app-install native ad, with video events going to MainVideoCallback. It fills the
     * text, icon and star rating from the ad.
     */
    public final void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd,
                                           NativeAppInstallAdView adView) {
        nativeAppInstallAd.getVideoController().setVideoLifecycleCallbacks(new MainVideoCallback(MainFirst.this));
        adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline_dialog));
        adView.setMediaView((MediaView) adView.findViewById(R.id.popup_appinstall_image_dialog));
        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body_dialog));
        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action_dialog));
        adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon_dialog));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));


        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(
                nativeAppInstallAd.getIcon().getDrawable());

        // With no rating the bar is made INVISIBLE rather than GONE, so it still takes up its
        // space in the layout.
        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }


        // Called last, once every asset view is registered.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Plays the bounce animation on the given view, using BounceInterpolator with arguments 0.2
     * and 10.
     */
    public void didTapButton(View button) {
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        BounceInterpolator interpolator = new BounceInterpolator(0.2, 10);
        myAnim.setInterpolator(interpolator);
        button.startAnimation(myAnim);
    }

    public void loadInterstitial() {

        // Built with the activity context; the listener receives this activity.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.intritial_id));

        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new MainInterstitialListener(this));
    }

    /**
     * Requests one native ad that can be either an app-install or a content ad; whichever type is
     * served goes to its matching listener. Video ads start muted, and load events go to a
     * MainInterstitialListener.
     */
    public final void loadNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder
                (MainFirst.this, getApplicationContext().getResources().getString(R.string.small_native_ad));

        builder.forAppInstallAd(new NativeInstallAdListener(MainFirst.this));
        builder.forContentAd(new NativeContentAdListener(MainFirst.this));

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build())
                .build();
        builder.withNativeAdOptions(adOptions);

        builder.withAdListener(new MainInterstitialListener(MainFirst.this));

        AdLoader adLoader = builder.build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    public final boolean hasPermission(String permission) {

        // Below API 23 this returns true without checking; for example, on API 22 every permission
        // counts as held.
        return !needsRuntimePermission() || ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 100 returns only when both results are granted. Otherwise it has no break, so
            // control falls into case 101, which rechecks both permissions itself and returns if
            // either is missing.
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            case 101:
                // On API 23 and later, nothing opens unless both storage permissions are held.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!hasPermission(PERMISSIONS[0]) || !hasPermission(PERMISSIONS[1])) {
                        return;
                    }
                }

                // Any exception while starting the activity is caught and ignored, so the user
                // stays on this screen.
                try {
                    Intent intent = new Intent(MainFirst.this, InGalleryImageActivity.class);
                    // InGalleryImageActivity parses this text with Integer.parseInt, giving a
                    // selection limit of 1.
                    intent.putExtra(IntentKeys.MAX_SELECTABLE, "1");
                    startActivity(intent);

                } catch (Exception e) {
                }
                break;

            case 102:
                // Same rule as case 101: both permissions must be held before the gallery view
                // opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!hasPermission(PERMISSIONS[0]) || !hasPermission(PERMISSIONS[1])) {
                        return;
                    }
                }

                try {
                    startActivity(new Intent(MainFirst.this, ImageGalleryViewActivity.class));
                } catch (Exception e) {
                }
                break;
            case 103:
                // Same rule as case 101: both permissions must be held before the hairstyle screen
                // opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!hasPermission(PERMISSIONS[0]) || !hasPermission(PERMISSIONS[1])) {
                        return;
                    }
                }

                try {
                    startActivity(new Intent(MainFirst.this, HairstyleActivity.class));
                } catch (Exception e) {
                }
                break;
            default:
                break;
        }
    }

    /**
     * True from API 23 upward, where permissions are granted at run time.
     */
    public final boolean needsRuntimePermission() {

        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    @Override
    public void onBackPressed() {
        // Back does not return to any earlier screen; it opens HouseAdsActivity and finishes this
        // one.
        startActivity(new Intent(MainFirst.this, HouseAdsActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        // Releases the stored native ad, if any, before the activity is torn down.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

}
