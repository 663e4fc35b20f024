package gami.keyboard.hairstyle.topdeveloper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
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

import d.d.b.a.a.b.a_2;
import d.d.b.a.a.b_2;
import d.d.b.a.a.j;
import d.e.a.a.a.b.c_2;
import d.e.a.b.d_2;
import d.e.a.b.e_2;
import d.e.a.b.g_2;

import app.ui.GalleryAdCallback;
import app.ui.GalleryAdCloseListener;
import app.ui.GalleryContentAdListener;
import app.ui.GalleryInstallAdListener;
import app.ui.ImageGalleryBackListener;
import app.ui.ImageGridAdapter;
import app.ui.ImageItemClickListener;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ImageGalleryViewActivity extends Activity {

    public GridView gridView;
    public ImageView back;
    public ArrayList<String> imagePaths = new ArrayList<>();
    public static File[] imageFiles;
    public d_2 imageOptions;
    public String appName;
    public LinearLayout frameLayout;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_style_activity_image_view);

        if (Build.VERSION.SDK_INT >= 24) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Typeface tf = Typeface.createFromAsset(getAssets(),"AvenirLTStd-Medium.otf");

        gridView = (GridView) findViewById(R.id.lvImageList);
        back = (ImageView) findViewById(R.id.backed);

        TextView txtView = (TextView) findViewById(R.id.textView77);
        txtView.setTypeface(tf);

        loadImageFiles();
        appName = getResources().getString(R.string.app_name);
        initImageLoader(getApplicationContext());
        frameLayout = (LinearLayout) findViewById(R.id.native_main_container);

        loadNativeAd();

        d_2.a_2 imageOptionsBuilder = new d_2.a_2();
        imageOptionsBuilder.c(0);
        imageOptionsBuilder.a(0xFF00ff00);
        imageOptionsBuilder.b(0xFF000000);
        imageOptionsBuilder.a(true);
        imageOptionsBuilder.b(true);
        imageOptionsBuilder.a(Bitmap.Config.RGB_565);
        imageOptions = imageOptionsBuilder.a();
        ImageGridAdapter gridAdapterFromSdCard = new ImageGridAdapter(this, imagePaths);
        gridView.setAdapter(gridAdapterFromSdCard);

        imgdel_share.gridView = gridView;

        gridView.setOnItemClickListener(new ImageItemClickListener(this));

        back.setOnClickListener(new ImageGalleryBackListener(this));

    }

    public static void initImageLoader(Context paramContext) {
        g_2.a_2 localBuilder = new g_2.a_2(paramContext);
        localBuilder.b(3);
        localBuilder.b();
        localBuilder.a(new c_2());
        localBuilder.a(d.e.a.b.a.g_2.LIFO);
        g_2 localImageLoaderConfiguration = localBuilder.a();
        e_2.b().a(localImageLoaderConfiguration);
    }

    public final void loadNativeAd() {

        b_2.a_2 adLoaderBuilder = new b_2.a_2(this, getResources().getString(R.string.small_native_ad));

        adLoaderBuilder.a(new GalleryInstallAdListener(this));
        adLoaderBuilder.a(new GalleryContentAdListener(this));


        d.d.b.a.a.b.b_2.a_2 adOptionsBuilder = new d.d.b.a.a.b.b_2.a_2();
        j.a_2 videoOptionsBuilder = new j.a_2();
        videoOptionsBuilder.a(true);
        adOptionsBuilder.a(videoOptionsBuilder.a());
        adLoaderBuilder.a(adOptionsBuilder.a());

        adLoaderBuilder.a(new GalleryAdCloseListener(this));

        b_2 adLoader = adLoaderBuilder.a();

        adLoader.a(new d.d.b.a.a.c_2.a_2().a());

    }

    public final void populateAppInstallAd(d.d.b.a.a.b.d_2 appInstallAd, NativeAppInstallAdView adView) {

        appInstallAd.j().a(new GalleryAdCallback(this));
        adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline_dialog));
        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action_dialog));
        adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon_dialog));
        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body_dialog));


        ((TextView) adView.getHeadlineView()).setText(appInstallAd.d());
        ((TextView) adView.getBodyView()).setText(appInstallAd.b());

        ((Button) adView.getCallToActionView()).setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(appInstallAd.c());

        ((ImageView) adView.getIconView()).setImageDrawable(appInstallAd.e().a());


        adView.setNativeAd(appInstallAd);
    }

    public final void populateContentAd(d.d.b.a.a.b.e_2 nativeContentAd,
                                   NativeContentAdView contentAdView) {
            contentAdView.setHeadlineView(contentAdView.findViewById(R.id.contentAdsTitle_dialog));
            contentAdView.setBodyView(contentAdView.findViewById(R.id.contentAdsBody_dialog));
            contentAdView.setCallToActionView(contentAdView.findViewById(R.id.contentAction_dialog));
            contentAdView.setLogoView(contentAdView.findViewById(R.id.contentAdsLogo_dialog));


            ((TextView) contentAdView.getHeadlineView()).setText(nativeContentAd.e());
            ((Button) contentAdView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((TextView) contentAdView.getBodyView()).setText(nativeContentAd.c());

            ((Button) contentAdView.getCallToActionView()).setText(nativeContentAd.d());
            ((TextView) contentAdView.getCallToActionView()).setText(nativeContentAd.d());


            a_2.b_2 logoImage = nativeContentAd.g();

            if (logoImage == null) {
                contentAdView.getLogoView().setVisibility(View.GONE);
            } else {
                ((ImageView) contentAdView.getLogoView()).setImageDrawable(logoImage.a());
                contentAdView.getLogoView().setVisibility(View.VISIBLE);
            }


            contentAdView.setNativeAd(nativeContentAd);

    }


    public void loadImageFiles() {
        File sdcard = new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.save_name));
        if (sdcard.isDirectory()) {
            imageFiles = sdcard.listFiles();
            for (int i = 0; i < imageFiles.length; i++) {
                imagePaths.add(imageFiles[i].getAbsolutePath());
            }
        }
    }

    // Static helpers exposing this activity's members to the listener classes.
    public static LinearLayout getNativeAdContainer(ImageGalleryViewActivity activity) {
        return activity.frameLayout;
    }

    public static void bindAppInstallAd(ImageGalleryViewActivity activity, d.d.b.a.a.b.d_2 appInstallAd, NativeAppInstallAdView adView) {
        activity.populateAppInstallAd(appInstallAd, adView);
    }

    public static void bindContentAd(ImageGalleryViewActivity activity, d.d.b.a.a.b.e_2 nativeContentAd, NativeContentAdView contentAdView) {
        activity.populateContentAd(nativeContentAd, contentAdView);
    }
}
