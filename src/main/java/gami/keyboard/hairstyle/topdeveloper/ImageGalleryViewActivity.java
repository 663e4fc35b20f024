/*
 * Lists every file in the folder named by save_name under external storage in a grid, and loads a
 * native ad into a container on the page. onCreate collects the file paths, initialises the shared
 * Universal Image Loader, starts the ad request and attaches a PhotoGridAdapter over the paths.
 * The grid is also published through the static imgdel_share.gridView while this activity is
 * alive, and is cleared in onDestroy. The static methods at the end expose the ad container and
 * the populate methods to callers that hold only the activity.
 */
package gami.keyboard.hairstyle.topdeveloper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import app.ui.GalleryAdCallback;
import app.ui.GalleryAdCloseListener;
import app.ui.GalleryContentAdListener;
import app.ui.GalleryInstallAdListener;
import app.ui.GalleryBackListener;
import app.ui.GalleryItemClickListener;
import app.ui.PhotoGridAdapter;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ImageGalleryViewActivity extends Activity {

    public GridView gridView;
    public ImageView back;
    /**
     * Absolute paths in the order listFiles returns them, which is not sorted.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Static, so it is shared by all instances and overwritten on each loadImageFiles call.
     */
    public static File[] imageFiles;
    public DisplayImageOptions imageOptions;
    public String appName;
    public LinearLayout nativeAdContainer;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        // Clears the static reference so it does not keep the destroyed activity's view alive.
        imgdel_share.gridView = null;
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_style_activity_image_view);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // createFromAsset throws if this font file is missing from the assets.
        Typeface tf = Typeface.createFromAsset(getAssets(),"AvenirLTStd-Medium.otf");

        gridView = (GridView) findViewById(R.id.lvImageList);
        back = (ImageView) findViewById(R.id.backed);

        TextView txtView = (TextView) findViewById(R.id.textView77);
        txtView.setTypeface(tf);

        // Runs before the adapter is created, so the adapter sees the full path list.
        loadImageFiles();
        appName = getResources().getString(R.string.app_name);
        // Initialises the image loader singleton before the grid adapter is attached.
        initImageLoader(getApplicationContext());
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_main_container);

        loadNativeAd();

        DisplayImageOptions.Builder imageOptionsBuilder = new DisplayImageOptions.Builder();
        imageOptionsBuilder.showImageOnLoading(0);
        // Green is shown for an empty image Uri and black for a failed load.
        imageOptionsBuilder.showImageForEmptyUri(new ColorDrawable(Color.GREEN));
        imageOptionsBuilder.showImageOnFail(new ColorDrawable(Color.BLACK));
        imageOptionsBuilder.cacheInMemory(true);
        imageOptionsBuilder.cacheOnDisk(true);
        // RGB_565 takes 2 bytes per pixel instead of 4 for ARGB_8888 and has no alpha channel.
        imageOptionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
        imageOptions = imageOptionsBuilder.build();
        PhotoGridAdapter gridAdapterFromSdCard = new PhotoGridAdapter(this, imagePaths);
        gridView.setAdapter(gridAdapterFromSdCard);

        // Kept in a static field until onDestroy clears it.
        imgdel_share.gridView = gridView;

        gridView.setOnItemClickListener(new GalleryItemClickListener(this));

        back.setOnClickListener(new GalleryBackListener(this));

    }

    /**
     * Configures the loader singleton. It uses 3 worker threads, LIFO order so the most recently
     * queued images load first, MD5-hashed names for disk cache files, and only one decoded size
     * per image in the memory cache.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(context);
        configBuilder.threadPoolSize(3);
        configBuilder.denyCacheImageMultipleSizesInMemory();
        configBuilder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        configBuilder.tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO);
        ImageLoader.getInstance().init(configBuilder.build());
    }

    /**
     * Requests one native ad as either an app-install or a content ad, each routed to its own
     * listener, with video starting muted. GalleryAdCloseListener receives the general ad events.
     */
    public final void loadNativeAd() {

        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, getResources().getString(R.string.small_native_ad));

        adLoaderBuilder.forAppInstallAd(new GalleryInstallAdListener(this));
        adLoaderBuilder.forContentAd(new GalleryContentAdListener(this));


        com.google.android.gms.ads.formats.NativeAdOptions.Builder adOptionsBuilder = new com.google.android.gms.ads.formats.NativeAdOptions.Builder();
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        adOptionsBuilder.setVideoOptions(videoOptionsBuilder.build());
        adLoaderBuilder.withNativeAdOptions(adOptionsBuilder.build());

        adLoaderBuilder.withAdListener(new GalleryAdCloseListener(this));

        AdLoader adLoader = adLoaderBuilder.build();

        adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

    }

    /**
     * The asset views are registered, then filled, with setNativeAd called last so the SDK tracks
     * the registered views. The ad's icon must be non-null here.
     */
    public final void populateAppInstallAd(com.google.android.gms.ads.formats.NativeAppInstallAd appInstallAd, NativeAppInstallAdView adView) {

        appInstallAd.getVideoController().setVideoLifecycleCallbacks(new GalleryAdCallback(this));
        adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline_dialog));
        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action_dialog));
        adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon_dialog));
        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body_dialog));


        ((TextView) adView.getHeadlineView()).setText(appInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(appInstallAd.getBody());

        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(appInstallAd.getCallToAction());

        ((ImageView) adView.getIconView()).setImageDrawable(appInstallAd.getIcon().getDrawable());


        adView.setNativeAd(appInstallAd);
    }

    /**
     * Registers and fills the headline, body and call-to-action views, shows the logo only when
     * the ad has one, and calls setNativeAd last.
     */
    public final void populateContentAd(com.google.android.gms.ads.formats.NativeContentAd nativeContentAd,
                                   NativeContentAdView contentAdView) {
            contentAdView.setHeadlineView(contentAdView.findViewById(R.id.contentAdsTitle_dialog));
            contentAdView.setBodyView(contentAdView.findViewById(R.id.contentAdsBody_dialog));
            contentAdView.setCallToActionView(contentAdView.findViewById(R.id.contentAction_dialog));
            contentAdView.setLogoView(contentAdView.findViewById(R.id.contentAdsLogo_dialog));


            ((TextView) contentAdView.getHeadlineView()).setText(nativeContentAd.getHeadline());
            contentAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) contentAdView.getBodyView()).setText(nativeContentAd.getBody());

            ((Button) contentAdView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
            ((TextView) contentAdView.getCallToActionView()).setText(nativeContentAd.getCallToAction());


            // Content ads may have no logo; GONE also frees the logo's layout space.
            NativeAd.Image logoImage = nativeContentAd.getLogo();

            if (logoImage == null) {
                contentAdView.getLogoView().setVisibility(View.GONE);
            } else {
                ((ImageView) contentAdView.getLogoView()).setImageDrawable(logoImage.getDrawable());
                contentAdView.getLogoView().setVisibility(View.VISIBLE);
            }


            contentAdView.setNativeAd(nativeContentAd);

    }


    /**
     * If the folder is missing or not a directory, the list stays empty. listFiles returns null on
     * an I/O error, and the loop guard skips that case. Paths are appended, so a second call would
     * add them again.
     */
    public void loadImageFiles() {
        File sdcard = new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.save_name));
        if (sdcard.isDirectory()) {
            imageFiles = sdcard.listFiles();
            for (int i = 0; imageFiles != null && i < imageFiles.length; i++) {
                imagePaths.add(imageFiles[i].getAbsolutePath());
            }
        }
    }

    /**
     * Static pass-throughs for code that holds only the activity.
     */
    public static LinearLayout getNativeAdContainer(ImageGalleryViewActivity activity) {
        return activity.nativeAdContainer;
    }

    public static void bindAppInstallAd(ImageGalleryViewActivity activity, com.google.android.gms.ads.formats.NativeAppInstallAd appInstallAd, NativeAppInstallAdView adView) {
        activity.populateAppInstallAd(appInstallAd, adView);
    }

    public static void bindContentAd(ImageGalleryViewActivity activity, com.google.android.gms.ads.formats.NativeContentAd nativeContentAd, NativeContentAdView contentAdView) {
        activity.populateContentAd(nativeContentAd, contentAdView);
    }
}
