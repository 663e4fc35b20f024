/*
 * Shows a swipeable pager of hairstyle images and lets the user save the current page to external
 * storage, with banner, interstitial and native ads around it. onCreate starts the interstitial
 * and banner ads and installs an empty pager adapter. It then issues a Volley request for the JSON
 * array at IntentKeys.trendingHairstyleUrl, and loadTitles turns such an array into items and
 * rebuilds the adapter. SaveImageTask reads the image address from IntentKeys.imageItems at
 * IntentKeys.pagePosition, downloads it, trims transparent borders, writes a JPEG and registers it
 * with MediaStore, showing a progress dialog around the work. Native ads appear in a dialog built
 * by showNativeAdDialog, and the static methods at the end pass through to instance fields and
 * methods for callers that hold only the activity.
 */
package gami.keyboard.hairstyle.topdeveloper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;

import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;

import app.ui.BackPressListener;
import app.ui.RequestErrorListener;
import app.ui.HairStyleVideoListener;
import app.ui.HairStyleAdListener;
import app.ui.HairStyleActionListener;
import app.ui.HairStyleDismissListener;
import app.ui.HairStyleContentAdDismissListener;
import app.ui.HairStyleInterstitialAdListener;
import app.ui.CachedJsonArrayRequest;
import app.ui.HairStyleInstallAdListener;
import app.ui.HairStyleContentAdListener;
import app.ui.HairStylePageListener;
import app.ui.JsonArrayResponseListener;
import app.ui.IntentKeys;
import app.ui.PhotoPagerAdapter;
import app.ui.ToastUtils;
import app.ui.model.ImageItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HairStyleViewActivity extends AppCompatActivity {

    public ImageView back, adsbutton;
    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;
    public Context context;
    public ViewPager imgpager;
    public RelativeLayout layViewpager;
    /**
     * Filled by loadTitles in response order; it is only appended to, never cleared.
     */
    public ArrayList<ImageItem> items = new ArrayList<>();
    public PhotoPagerAdapter adapter;
    public String url, imagePath;
    public AdView adView;
    public FrameLayout frameLayout;
    /**
     * Set on each showNativeAdDialog call, so it refers to the most recently shown ad dialog.
     */
    public android.app.AlertDialog adDialog;
    public ProgressBar mProgressView;

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Connects and decodes on the calling thread, so callers must run it off the UI thread. It
     * returns null on IOException, and decodeStream itself yields null when the body is not a
     * decodable image. The connection is disconnected in finally on both paths.
     */
    public static Bitmap downloadBitmap(String url) {

        HttpURLConnection connection = null;

        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }

    /**
     * Static pass-through to trimBitmap, used by SaveImageTask.
     */
    public static Bitmap cropBitmap(HairStyleViewActivity activity, Bitmap bitmap) {
        return activity.trimBitmap(bitmap);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels; null if every pixel is transparent.
    public final Bitmap trimBitmap(Bitmap bmp) {

        int imgHeight = bmp.getHeight();
        int imgWidth = bmp.getWidth();
        // The minimums start past the far edge and the maximums at -1, so the first visible pixel
        // sets all four bounds. If no pixel is visible, the bounds stay crossed, and the return
        // check catches that.
        int smallX = imgWidth, largeX = -1, smallY = imgHeight, largeY = -1;

        for (int i = 0; i < imgHeight; i++) {
            for (int j = 0; j < imgWidth; j++) {
                // Shifting the ARGB int right by 24 and masking leaves the alpha byte: for
                // 0x80FF0000 that is 0x80 = 128. Any alpha above 0 counts as content.
                if (((bmp.getPixel(j, i) >> 24) & 0xff) > 0) {
                    if (j < smallX)
                        smallX = j;
                    if (j > largeX)
                        largeX = j;
                    if (i < smallY)
                        smallY = i;
                    if (i > largeY)
                        largeY = i;
                }
            }
        }
        // Both bounds are inclusive, hence the +1. Visible pixels only at (2,3) and (5,7) give a 4
        // by 5 crop starting at x=2, y=3.
        return largeX < smallX || largeY < smallY ? null
                : Bitmap.createBitmap(bmp, smallX, smallY, //x, y
                        largeX - smallX + 1,
                        largeY - smallY + 1);
    }


    /**
     * Returns null for a null bitmap. Otherwise it stores the bitmap in the shared image
     * collection under the title "Title" through MediaStore.insertImage and parses the returned
     * location string into a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        if (inImage == null)
            return null;


        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }


    /**
     * Adds a MediaStore row that points at the file's absolute path as a JPEG so gallery apps can
     * list it. Any exception is dropped and the call returns normally.
     */
    public final void insertImageIntoMediaStore(File imageFile) {
        try {

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

            getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
        }


    }



    /**
     * Each element must be an object with a string "title", and each title becomes one ImageItem.
     * At the first element without one, the method logs and returns, keeping the items added so
     * far but leaving the adapter as it was.
     */
    public void loadTitles(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject object = array.getJSONObject(i);
                ImageItem item = new ImageItem();
                item.setTitle(object.getString("title"));
                items.add(item);

            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        }

        // A new adapter is built over the whole list, and the pager jumps to
        // IntentKeys.selectedPosition, the same page requested in onCreate. Exceptions here are
        // dropped.
        try {
            adapter = new PhotoPagerAdapter(HairStyleViewActivity.this, items);
            imgpager.setAdapter(adapter);
            imgpager.setCurrentItem(IntentKeys.selectedPosition);
        } catch (Exception e) {
        }

    }




    public final void showNativeAdDialog() {

        // Inflated with a null parent because the AlertDialog supplies its own container.
        View dialogView = getLayoutInflater().inflate(R.layout.dialopopupnative, null);
        AlertDialog.Builder builder_native = new AlertDialog.Builder(this);

        frameLayout = (FrameLayout) dialogView.findViewById(R.id.native_ad_container);
        mProgressView = (ProgressBar) dialogView.findViewById(R.id.progressBar);
        // The fields above are assigned before the ad request starts, so getNativeAdContainer and
        // getProgressBar already return this dialog's views when the ad arrives.
        loadNativeAd();

        builder_native.setView(dialogView);
        builder_native.setCancelable(true);
        adDialog = builder_native.create();
        // A transparent window background lets only the inflated layout's own shape show.
        adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adDialog.show();

    }

    /**
     * Creates a fresh interstitial on every call and starts loading it. SaveImageTask shows it
     * after a save only if loading has finished by then.
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.intritial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new HairStyleInterstitialAdListener(this));
    }

    public static InterstitialAd getInterstitialAd(HairStyleViewActivity activity) {
        return activity.interstitialAd;
    }


    /**
     * Runs a save off the UI thread. onPreExecute shows the dialog, doInBackground returns the
     * saved path or null, and onPostExecute reports the result and may show the interstitial. As
     * an inner class it reads and writes the activity's fields directly.
     */
    public class SaveImageTask extends AsyncTask<Void, Void, String> {

        @Override
        public String doInBackground(Void... params) {

            // The folder is named after app_name under the external storage root; mkdirs does
            // nothing if it already exists.
            String root = Environment.getExternalStorageDirectory().toString();
            File myDir = new File(root + "/" + HairStyleViewActivity.this.getResources().getString(R.string.app_name));
            myDir.mkdirs();
            Random generator = new Random();
            int n = 10000;
            // A name is drawn from 0 to 9999, e.g. Image-4821.jpg, and redrawn while a file with
            // that name already exists.
            n = generator.nextInt(n);
            String fname = "Image-" + n + ".jpg";
            File file = new File(myDir, fname);
            while (file.exists())
                file = new File(myDir, "Image-" + generator.nextInt(10000) + ".jpg");
            try {


                // The item's title string is used as the download address. The index comes from
                // IntentKeys.pagePosition, not from the pager itself.
                Bitmap bitmap = downloadBitmap(IntentKeys.imageItems.get(IntentKeys.pagePosition).getTitle());


                // A failed download leaves bitmap null, which throws inside trimBitmap. A fully
                // transparent image gives bm null, which throws at compress. Both reach the catch
                // and produce a null result.
                Bitmap bm = cropBitmap(HairStyleViewActivity.this, bitmap);

                FileOutputStream out = new FileOutputStream(file);
                bm.compress(Bitmap.CompressFormat.JPEG, 100, out);

                out.flush();
                out.close();


                insertImageIntoMediaStore(file);
                // doInBackground runs on a worker thread, so the toast has to be posted to the UI
                // thread.
                runOnUiThread(() -> Toast.makeText(HairStyleViewActivity.this, "image save", Toast.LENGTH_SHORT).show());
                // This path becomes onPostExecute's argument; null there means failure.
                return file.getPath();

            } catch (Exception e) {
                e.printStackTrace();

            }
            return null;
        }

        @Override
        public void onPostExecute(String savedPath) {
            super.onPostExecute(savedPath);


             dismissProgress();
            // Uses the context field assigned in onCreate.
            ToastUtils.showToast(context, savedPath != null ? "Save SeccussFully" : "Save Failed");

            try {
                // Shown only if loading has completed. Any exception from the ad call is swallowed
                // so the save result is still reported.
                if (getInterstitialAd(HairStyleViewActivity.this).isLoaded())
                    getInterstitialAd(HairStyleViewActivity.this).show();

            } catch (Exception e) {
            }
            // Every finished save, whether it succeeded or failed, sets ratenever to false in the
            // RATEUS preferences.
            prefs = getApplicationContext().getSharedPreferences("RATEUS", MODE_PRIVATE);
            editor = prefs.edit();
            editor.putBoolean("ratenever", false);
            editor.apply();


        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Needs context to be set, so the task must be started after onCreate has run.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Saving ....");
            progressDialog.show();
        }
    }

    /**
     * The null check covers the case where no save has been started yet.
     */
    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hair_style_view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Must come before any SaveImageTask runs, since the task's dialog and toast use it.
        context = this;
        loadInterstitialAd();
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new
                AdRequest.Builder().build();
        adView.loadAd(adRequest);


        layViewpager = (RelativeLayout) findViewById(R.id.layviewpager);

        // permitAll lets disk and network calls run on the main thread without StrictMode
        // penalties.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        Intent intent = getIntent();
        imagePath = intent.getStringExtra("image");

        imgpager = (ViewPager) findViewById(R.id.imgpager);
        back = (ImageView) findViewById(R.id.back);
        adsbutton = (ImageView) findViewById(R.id.ads);

        url = IntentKeys.trendingHairstyleUrl;

        // Gives the pager a valid, empty adapter until the JSON response arrives and loadTitles
        // replaces it.
        adapter = new PhotoPagerAdapter(HairStyleViewActivity.this, items);
        imgpager.setAdapter(adapter);
        imgpager.setCurrentItem(IntentKeys.selectedPosition);

        loadJsonFromUrl();

        imgpager.addOnPageChangeListener(new HairStylePageListener(this));


        adsbutton.setOnClickListener(new HairStyleActionListener(this));
        back.setOnClickListener(new BackPressListener(this));

    }

    /**
     * Method 0 is Volley's GET. A new request queue is created on each call.
     */
    public void loadJsonFromUrl() {
        CachedJsonArrayRequest request = new CachedJsonArrayRequest(this, 0, url, null, new JsonArrayResponseListener(this), new RequestErrorListener(this));
        Volley.newRequestQueue(this).add(request);
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        dismissProgress();
        super.onDestroy();
    }

    /**
     * Requests one native ad that may arrive as either an app-install or a content ad, each routed
     * to its own listener. Video assets start muted, and general ad events go to
     * HairStyleAdListener.
     */
    public final void loadNativeAd() {

        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, getResources().getString(R.string.small_native_ad));

        adLoaderBuilder.forAppInstallAd(new HairStyleInstallAdListener(this));
        adLoaderBuilder.forContentAd(new HairStyleContentAdListener(this));


        com.google.android.gms.ads.formats.NativeAdOptions.Builder adOptionsBuilder = new com.google.android.gms.ads.formats.NativeAdOptions.Builder();
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        adOptionsBuilder.setVideoOptions(videoOptionsBuilder.build());
        adLoaderBuilder.withNativeAdOptions(adOptionsBuilder.build());

        adLoaderBuilder.withAdListener(new HairStyleAdListener(this));

        AdLoader adLoader = adLoaderBuilder.build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Each asset view is registered with the NativeAppInstallAdView and then filled, and
     * setNativeAd comes last so the ad SDK tracks impressions and clicks on the registered views.
     * The ad's icon must be non-null here. The cancel view closes through
     * HairStyleDismissListener.
     */
    public final void populateAppInstallAd(NativeAppInstallAd appInstallAd, NativeAppInstallAdView adView) {

        appInstallAd.getVideoController().setVideoLifecycleCallbacks(new HairStyleVideoListener(this));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setMediaView((MediaView) adView.findViewById(R.id.popup_appinstall_image_dialog));
        adView.findViewById(R.id.adscanel).setOnClickListener(new HairStyleDismissListener(this));
        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body_dialog));
        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action_dialog));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(appInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(appInstallAd.getBody());


        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(appInstallAd.getCallToAction());

        ((ImageView) adView.getIconView()).setImageDrawable(appInstallAd.getIcon().getDrawable());


        adView.setNativeAd(appInstallAd);
    }

    /**
     * Same order as populateAppInstallAd: register the views, fill them, then call setNativeAd.
     * The logo is the only optional asset and is hidden when absent.
     */
    public final void populateContentAd(NativeContentAd nativeContentAd,
                                   NativeContentAdView contentAdView) {
        contentAdView.setHeadlineView(contentAdView.findViewById(R.id.contentAdsTitle_dialog));
        contentAdView.findViewById(R.id.adscanel).setOnClickListener(new HairStyleContentAdDismissListener(this));
        contentAdView.setMediaView((MediaView) contentAdView.findViewById(R.id.contentAdsImage_dialog));
        contentAdView.setBodyView(contentAdView.findViewById(R.id.contentAdsBody_dialog));
        contentAdView.setCallToActionView(contentAdView.findViewById(R.id.contentAction_dialog));
        contentAdView.setLogoView(contentAdView.findViewById(R.id.contentAdsLogo_dialog));
        ((TextView) contentAdView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) contentAdView.getBodyView()).setText(nativeContentAd.getBody());
        contentAdView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) contentAdView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) contentAdView.getCallToActionView()).setText(nativeContentAd.getCallToAction());


        // Content ads may have no logo; GONE also frees the logo's layout space.
        com.google.android.gms.ads.formats.NativeAd.Image logoImage = nativeContentAd.getLogo();

        if (logoImage == null) {
            contentAdView.getLogoView().setVisibility(View.GONE);
        } else {
            ((ImageView) contentAdView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            contentAdView.getLogoView().setVisibility(View.VISIBLE);
        }


        contentAdView.setNativeAd(nativeContentAd);

    }

    /**
     * The static methods from here down let code that holds only the activity reach its instance
     * methods and fields.
     */
    public static void openNativeAdDialog(HairStyleViewActivity activity) {
        activity.showNativeAdDialog();
    }

    public static void bindAppInstallAd(HairStyleViewActivity activity, NativeAppInstallAd appInstallAd, NativeAppInstallAdView adView) {
        activity.populateAppInstallAd(appInstallAd, adView);
    }

    public static void bindContentAd(HairStyleViewActivity activity, NativeContentAd nativeContentAd, NativeContentAdView contentAdView) {
        activity.populateContentAd(nativeContentAd, contentAdView);
    }

    public static void scanImageFile(HairStyleViewActivity activity, File imageFile) {
        activity.insertImageIntoMediaStore(imageFile);
    }

    public static void closeProgress(HairStyleViewActivity activity) {
        activity.dismissProgress();
    }

    /**
     * Returns null until showNativeAdDialog has run, as do getProgressBar and getAdDialog.
     */
    public static FrameLayout getNativeAdContainer(HairStyleViewActivity activity) {
        return activity.frameLayout;
    }

    public static ProgressBar getProgressBar(HairStyleViewActivity activity) {
        return activity.mProgressView;
    }

    public static android.app.AlertDialog getAdDialog(HairStyleViewActivity activity) {
        return activity.adDialog;
    }
}
