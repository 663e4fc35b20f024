/*
 * A full-screen pager of saved images with interstitial and native ads. onCreate starts loading an
 * interstitial and decodes each file in ImageGalleryViewActivity.imageFiles, downsampled to the
 * screen, into its own ImageView page. It then opens the pager at GlobalState.selectedStyleIndex
 * and passes clicks and page changes to listener objects that receive this activity. The static
 * helpers expose the ad dialog, progress bar and container and forward to the native-ad binding
 * methods for any code holding an instance. buildNativeAdDialog assigns nativeAdContainer and
 * progressBar before it calls loadNativeAd, so both are set when the load callbacks run.
 */
package gami.keyboard.hairstyle.topdeveloper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import app.ui.AdsButtonClickListener;
import app.ui.InstallAdLoadedListener;
import app.ui.ContentAdCancelListener;
import app.ui.ContentAdLoadedListener;
import app.ui.SharePageListener;
import app.ui.PhotoGridAdapter;
import app.ui.GlobalState;
import app.ui.ImageListPagerAdapter;
import app.ui.InstallAdCancelListener;
import app.ui.NativeVideoCallbacks;
import app.ui.ShareBackListener;
import app.ui.ImageShareAdListener;
import app.ui.AdDismissListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class imgdel_share extends Activity {

    public Context context;
    public List<ImageView> pageViews;
    public ImageView pageImage;
    public ImageView backImage;
    public ImageView adsButton;

    public String appName;

    public ImageView shareIcon;

    public ViewPager pager;

    public InterstitialAd interstitialAd;

    public static GridView gridView;
    public AlertDialog adDialog;

    public ProgressBar progressBar;
    public FrameLayout nativeAdContainer;


    /**
     * Each static helper below only forwards to, or reads from, the given instance.
     */
    public static void openNativeAdDialog(imgdel_share activity) {
        activity.buildNativeAdDialog();
    }

    public static void bindAppInstallAd(imgdel_share activity, NativeAppInstallAd appInstallAd, NativeAppInstallAdView adView) {
        activity.bindInstallAdView(appInstallAd, adView);
    }

    public static void bindContentAd(imgdel_share activity, NativeContentAd contentAd, NativeContentAdView adView) {
        activity.bindContentAdView(contentAd, adView);
    }

    public static FrameLayout getNativeAdContainer(imgdel_share activity) {
        return activity.nativeAdContainer;
    }

    public static ProgressBar getProgressBar(imgdel_share activity) {
        return activity.progressBar;
    }

    public static AlertDialog getAdDialog(imgdel_share activity) {
        return activity.adDialog;
    }


    @Override
    public void onBackPressed() {

        // The interstitial is shown after the default back handling. Any exception from the ad is
        // caught, so finish is still reached.
        super.onBackPressed();

        try {
            if(interstitialAd.isLoaded()){

                interstitialAd.show();
            }

        }
        catch (Exception e){

        }

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_deleteshare_pager);

        // allow file:// URIs to be shared on API 24+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // The method is looked up by reflection. If lookup or invocation fails, the stack
                // trace is printed and setup carries on.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Loading starts here so the ad may be ready by the time back is pressed.
        loadInterstitial();

        backImage = (ImageView) findViewById(R.id.imageback);
        adsButton = (ImageView) findViewById(R.id.ads);

        TextView tv = (TextView) findViewById(R.id.textView1);
        Typeface font = Typeface.createFromAsset(getAssets(), "AvenirLTStd-Medium.otf");
        tv.setTypeface(font);

        context = this;

        // The adapter supplies only the page count, which must not exceed imageFiles' length or
        // the indexing below fails.
        PhotoGridAdapter adapter = new PhotoGridAdapter(context);

// Collection of pages (ImageViews)
        pageViews = new ArrayList<ImageView>();

// One page per image
        for (int i = 0; i < adapter.getCount(); i++) {
            pageImage = new ImageView(this);
            pageImage.setScaleType(ImageView.ScaleType.CENTER);
            pageViews.add(pageImage);

            // decoded no larger than the screen needs
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass fills outWidth/outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(ImageGalleryViewActivity.imageFiles[i].toString(), options);
            // Uses integer division per axis and takes the larger ratio. For example, 4000 x 3000
            // on a 1080 x 1920 screen gives max(3, 1) = 3, and the decoder rounds that down to a
            // power of two, 2. Images smaller than the screen give 0, which the decoder treats as
            // 1.
            options.inSampleSize = Math.max(options.outWidth / getResources().getDisplayMetrics().widthPixels,
                    options.outHeight / getResources().getDisplayMetrics().heightPixels);
            options.inJustDecodeBounds = false;
            Bitmap bitmap= BitmapFactory.decodeFile(ImageGalleryViewActivity.imageFiles[i].toString(), options);
            pageImage.setImageBitmap(bitmap);

            // Reassigned on each pass with the same string.
            appName = getResources().getString(R.string.app_name);
        }

        backImage.setOnClickListener(new ShareBackListener(this));


        pager = (ViewPager) findViewById(R.id.displayimage);

        pager.setAdapter(new ImageListPagerAdapter(pageViews));
        // Opens at the image chosen earlier rather than at the first page.
        pager.setCurrentItem(GlobalState.selectedStyleIndex);

        pager.setOnPageChangeListener(new SharePageListener(this));




        adsButton.setOnClickListener(new AdsButtonClickListener(this));


    }


    public void loadInterstitial(){

        // Create the InterstitialAd and set the adUnitId.
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getApplicationContext().getResources().getString(R.string.intritial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new ImageShareAdListener(this));
    }
    public final void buildNativeAdDialog() {

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialopopupnative,null);

        nativeAdContainer = (FrameLayout) dialogView.findViewById(R.id.native_ad_container);
        progressBar = (ProgressBar) dialogView.findViewById(R.id.progressBar);

        // Loading starts before the dialog is shown. The progress bar and container are already
        // assigned for the callbacks.
        loadNativeAd();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        builder.setCancelable(true);
        adDialog = builder.create();
        // A transparent window background leaves only the inflated layout visible.
        adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adDialog.show();



    }
    public final void loadNativeAd() {
        // One loader accepts both app-install and content formats; whichever arrives goes to its
        // own listener. Video ads start muted.
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this,getResources().getString(R.string.small_native_ad));
        adLoaderBuilder.forAppInstallAd(new InstallAdLoadedListener(this));
        adLoaderBuilder.forContentAd(new ContentAdLoadedListener(this));
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build();
        adLoaderBuilder.withNativeAdOptions(adOptions);

        adLoaderBuilder.withAdListener(new AdDismissListener(this)).build().loadAd(new AdRequest.Builder().build());
    }
    public final void bindInstallAdView(NativeAppInstallAd appInstallAd, NativeAppInstallAdView adView) {
        // Each asset view is registered with adView and then filled from the ad. setNativeAd runs
        // last, after every view is in place.
        appInstallAd.getVideoController().setVideoLifecycleCallbacks(new NativeVideoCallbacks(this));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));


        adView.setMediaView((MediaView) adView.findViewById(R.id.popup_appinstall_image_dialog));

        ImageView adsCancelImg = (ImageView) adView.findViewById(R.id.adscanel);
        // The cancel image is a plain view with its own listener; it is not registered as an ad
        // asset.
        adsCancelImg.setOnClickListener(new InstallAdCancelListener(this));



        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body_dialog));
        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action_dialog));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(appInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(appInstallAd.getBody());
        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(appInstallAd.getCallToAction());

        ((ImageView) adView.getIconView()).setImageDrawable(appInstallAd.getIcon().getDrawable());


        // Call the NativeAppInstallAdView's setNativeAd method to register the
        // NativeAdObject.
        adView.setNativeAd(appInstallAd);



    }

    public final void bindContentAdView(NativeContentAd contentAd, NativeContentAdView adView) {

        // Same binding pattern as the install ad, with a logo in place of an icon and no video
        // callbacks.
        adView.setHeadlineView(adView.findViewById(R.id.contentAdsTitle_dialog));

        ImageView adsCancelImg = (ImageView) adView.findViewById(R.id.adscanel);
        adsCancelImg.setOnClickListener(new ContentAdCancelListener(this));

        adView.setMediaView((MediaView) adView.findViewById(R.id.contentAdsImage_dialog));
        adView.setBodyView(adView.findViewById(R.id.contentAdsBody_dialog));
        adView.setCallToActionView(adView.findViewById(R.id.contentAction_dialog));
        adView.setLogoView(adView.findViewById(R.id.contentAdsLogo_dialog));

        ((TextView) adView.getHeadlineView()).setText(contentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(contentAd.getBody());
        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(contentAd.getCallToAction());
        ((TextView) adView.getCallToActionView()).setText(contentAd.getCallToAction());


        NativeAd.Image logoImage = contentAd.getLogo();

        // The logo is optional. When the ad has none, its view is removed from the layout instead
        // of left empty.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }


        adView.setNativeAd(contentAd);



    }

}
