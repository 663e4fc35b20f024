/*
 * Runs a photo editing screen. It shows the shared bitmap held in GlobalState, replaces it with a
 * scaled copy when a gallery pick returns, and stacks StickerView overlays inside one frame
 * layout. At start it lists the asset folders for each sticker category into string arrays and
 * hands each button a listener object from app.ui that receives this activity. It also requests an
 * interstitial ad and a native ad. Static helper methods let other code set the ad fields and read
 * the lists. The back-press dialog then embeds whichever native ad those fields describe.
 */
package gami.keyboard.hairstyle.topdeveloper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import app.ui.EditTabsListener;
import app.ui.EditResetListener;
import app.ui.EditPanelHideListener;
import app.ui.ProgressChangeListener;
import app.ui.ColorTabListener;
import app.ui.EditSaveListener;
import app.ui.EditNextListener;
import app.ui.GlobalState;
import app.ui.CloseDialogListener;
import app.ui.DialogButtonListener;
import app.ui.InterstitialAdListener;
import app.ui.VideoLifecycleListener;
import app.ui.AppInstallAdListener;
import app.ui.EditContentAdListener;
import app.ui.EditAdCloseListener;
import app.ui.GalleryClickListener;
import app.ui.HairStickerButtonListener;
import app.ui.RecyclerTouchListener;
import app.ui.ToastUtils;

import java.io.IOException;

public class EditActivity extends Activity {

    /**
     * Drawable passed to the image loader as the loading image when stickerOptions is built in
     * addSticker.
     */
    public Drawable placeholderDrawable;

    /**
     * Replaced by a fresh instance on every call to loadInterstitialAd.
     */
    public InterstitialAd interstitialAd;
    public NativeContentAd contentAd;
    public NativeAppInstallAd installAd;
    /**
     * Read by showNextDialog: only when true does the dialog try to embed a native ad.
     */
    public boolean nativeAdLoaded = false;
    /**
     * Request code matched in onActivityResult so that only results from the image picker replace
     * the photo.
     */
    public static final int ACTION_SELECT_IMAGE = 98;
    public ImageView add;
    /**
     * Starting seek bar progress, used only when positive; otherwise onCreate starts the bar at
     * its maximum of 100.
     */
    public int seekValue;
    public RecyclerView toolRecyclerView;
    public RecyclerTouchListener toolTouchListener;
    public LinearLayoutManager layoutManager;
    public Context context;
    /**
     * Chooses which native ad showNextDialog renders: true uses installAd with the install layout,
     * false uses contentAd with the content layout.
     */
    public boolean installAdFlag;

    /**
     * Holds the sticker most recently tapped; it is set only from the click handler built in
     * addSticker.
     */
    public StickerView mCurrentView = null;
    /**
     * File names from asset folders, filled in onCreate in the order listed there. If one listing
     * throws, that array and every later one stay null.
     */
    public String[] color, hair, beard, mustache, mask, tattoos, goggle, cap;
    public FrameLayout mainFrameLayout;
    public ImageView ivphotoImage, gallery, hairstyle, opacity, colorButton,
            beardstyle, mustachestyle, gogglestyle, tattoosstyle,
            capstyle, facemaskstyle;

    public int n;

    public ImageView back1, next;

    public View mainbutton, secondButtons;

    public SeekBar seekBar;

    public DisplayImageOptions stickerOptions;
    /**
     * Running count of stickers added. Each new sticker takes the incremented value as its view
     * id, so the first sticker gets id 1.
     */
    public int StickerCount = 0;

    // Hex colour codes
    public String[] hairColors = {"#0b0603", "#3c3230", "#4a3427", "#774631", "#7d4c29", "#673b18", "#7a4a1a", "#986337",
            "#753e10", "#d29668", "#b99172", "#b28d5c", "#c8a880", "#c8986f", "#c09566", "#ce9d75", "#b37c54",
            "#a15c47", "#bd6d54", "#772310", "#c9b79f", "#e0b693", "#99273b", "#0a2d62", "#c60d32", "#8cbd26",
            "#0f7e6c", "#e51843", "#6e03a7", "#cba695", "#660200", "#6b0131"};


    /**
     * Each setter here stores its argument on the given activity and returns that same value, so a
     * call can sit inside an assignment or condition.
     */
    public static NativeAppInstallAd setInstallAd(EditActivity activity, NativeAppInstallAd installAd) {
        activity.installAd = installAd;
        return installAd;
    }

    public static NativeContentAd setContentAd(EditActivity activity, NativeContentAd contentAd) {
        activity.contentAd = contentAd;
        return contentAd;
    }

    public static void showInstallAd(EditActivity activity, NativeAppInstallAd installAd, NativeAppInstallAdView adView) {
        activity.populateAppInstallAdView(installAd, adView);
    }

    public static void showContentAd(EditActivity activity, NativeContentAd contentAd, NativeContentAdView adView) {
        activity.populateContentAdView(contentAd, adView);
    }

    public static boolean setNativeAdLoaded(EditActivity activity, boolean nativeAdLoaded) {
        activity.nativeAdLoaded = nativeAdLoaded;
        return nativeAdLoaded;
    }

    /**
     * Returns the activity's own array reference, so changes made by the caller are seen by the
     * activity.
     */
    public static String[] getHairList(EditActivity activity) {
        return activity.hair;
    }

    public static boolean setInstallAdFlag(EditActivity activity, boolean installAdFlag) {
        activity.installAdFlag = installAdFlag;
        return installAdFlag;
    }

    public static String[] getBeardList(EditActivity activity) {
        return activity.beard;
    }

    public static String[] getMustacheList(EditActivity activity) {
        return activity.mustache;
    }

    public static String[] getGoggleList(EditActivity activity) {
        return activity.goggle;
    }

    public static String[] getCapList(EditActivity activity) {
        return activity.cap;
    }

    public static String[] getTattooList(EditActivity activity) {
        return activity.tattoos;
    }

    public static String[] getMaskList(EditActivity activity) {
        return activity.mask;
    }

    /**
     * Hides the controls of every sticker now in the editor frame, by delegating to
     * hideStickerControls.
     */
    public static void refreshStickers(EditActivity activity) {
        activity.hideStickerControls();
    }

    public static String[] getColorList(EditActivity activity) {
        return activity.color;
    }

    // The tool list keeps one touch listener: the picker of the list shown now.
    public static void setToolTouchListener(EditActivity activity, RecyclerTouchListener touchListener) {
        // Removing the old listener before adding the new one keeps the list to a single active
        // picker. The assignment inside the add call records the new listener so the next call can
        // remove it.
        activity.toolRecyclerView.removeOnItemTouchListener(activity.toolTouchListener);
        activity.toolRecyclerView.addOnItemTouchListener(activity.toolTouchListener = touchListener);
    }

    public static InterstitialAd getInterstitialAd(EditActivity activity) {
        return activity.interstitialAd;
    }


    /**
     * Builds a new interstitial for the ad unit id in the string resources and starts loading it.
     * The listener is attached after loadAd, on the same instance.
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getApplicationContext().getResources().getString(R.string.intritial_id));
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new InterstitialAdListener(this));
    }

    /**
     * A single loader requests either a native app install ad or a content ad; the ad that arrives
     * goes to the matching listener. Video assets start muted, and load failures and other ad
     * events go to EditAdCloseListener.
     */
    public final void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getApplicationContext().getResources().getString(R.string.small_native_ad));
        builder.forAppInstallAd(new AppInstallAdListener(this));
        builder.forContentAd(new EditContentAdListener(this));
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        adOptionsBuilder.setVideoOptions(videoOptionsBuilder.build());
        builder.withNativeAdOptions(adOptionsBuilder.build());
        builder.withAdListener(new EditAdCloseListener(this));
        builder.build().loadAd(new AdRequest.Builder().build());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Ad requests start before the views are looked up, so they load while the screen is being
        // set up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoeditor);
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "AvenirLTStd-Medium.otf");


        loadInterstitialAd();
        loadNativeAd();

        context = this;

        TextView toptext = (TextView) findViewById(R.id.txt_top_crop);

        toptext.setTypeface(typeface);

        mainbutton = findViewById(R.id.mainbutton);
        secondButtons = findViewById(R.id.secondebutton);

        ivphotoImage = (ImageView) findViewById(R.id.ivphotoimage);

        gallery = (ImageView) findViewById(R.id.gallery);
        hairstyle = (ImageView) findViewById(R.id.hair);

        mainFrameLayout = (FrameLayout) findViewById(R.id.fl_Editor);

        opacity = (ImageView) findViewById(R.id.opacirty);

        colorButton = (ImageView) findViewById(R.id.color);


        beardstyle = (ImageView) findViewById(R.id.breadstyle);
        mustachestyle = (ImageView) findViewById(R.id.mustachestyle);
        gogglestyle = (ImageView) findViewById(R.id.gogglestyle);
        capstyle = (ImageView) findViewById(R.id.capstyle);
        tattoosstyle = (ImageView) findViewById(R.id.tattoosstyle);
        facemaskstyle = (ImageView) findViewById(R.id.facemaskstyle);

        toolRecyclerView = (RecyclerView) findViewById(R.id.editrecyclerView);
        layoutManager = new LinearLayoutManager(EditActivity.this, LinearLayoutManager.HORIZONTAL, false);
        toolRecyclerView.setLayoutManager(layoutManager);

        add = (ImageView) findViewById(R.id.add);
        back1 = (ImageView) findViewById(R.id.back1);
        next = (ImageView) findViewById(R.id.next);
        seekBar = (SeekBar) findViewById(R.id.seekBar1);
        seekBar.setMax(100);
        // seekValue is read before any listener is attached, so this only sets the starting
        // position and fires no handler of ours.
        if (seekValue > 0) {
            seekBar.setProgress(seekValue);
        } else {
            seekBar.setProgress(100);
        }

        toptext.setTypeface(typeface);
        // Any IOException from the asset listings is printed and skipped, so the editor still
        // opens with whatever lists loaded before the failure.
        try {
            hair = listAssets("hairsticker");
            beard = listAssets("beardsticker");
            mustache = listAssets("mustachesticker");
            goggle = listAssets("goggle");
            cap = listAssets("cap");
            tattoos = listAssets("tatoossticker");
            mask = listAssets("mask");
            color = listAssets("color");

        } catch (IOException e) {
            e.printStackTrace();
        }


        // Shows whatever bitmap GlobalState holds when the screen opens; onActivityResult later
        // replaces it.
        ivphotoImage.setImageBitmap(GlobalState.currentBitmap);

        // Each listener receives this activity, so it can reach the public fields and the static
        // helpers above.
        gallery.setOnClickListener(new GalleryClickListener(this));
        hairstyle.setOnClickListener(new HairStickerButtonListener(this));
        add.setOnClickListener(new EditTabsListener(this));
        mainFrameLayout.setOnClickListener(new EditResetListener(this));
        opacity.setOnClickListener(new EditPanelHideListener(this));
        seekBar.setOnSeekBarChangeListener(new ProgressChangeListener(this));
        colorButton.setOnClickListener(new ColorTabListener(this));
        next.setOnClickListener(new EditSaveListener(this));
        back1.setOnClickListener(new EditNextListener(this));
    }


    @Override
    public void onBackPressed() {
            // The default back behaviour is never called here. Back only opens the confirm dialog,
            // and leaving the screen is left to that dialog's buttons.
            showNextDialog();

    }

    /**
     * Inflates the confirm dialog and, when a native ad has loaded, renders it into the dialog's
     * ad container before the dialog is shown. The no and yes buttons are wired after show, with
     * the dialog passed in so their listeners can dismiss it.
     */
    public void showNextDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.next_diolog, null);

        final ImageView no = (ImageView) alertLayout.findViewById(R.id.imageView1);
        final ImageView yes = (ImageView) alertLayout.findViewById(R.id.imageView3);
        LinearLayout linearLayout = (LinearLayout) alertLayout.findViewById(R.id.ad_choices_container);

        // Any exception while rendering the ad is swallowed, so the dialog still opens, just
        // without an ad.
        try {
            if (nativeAdLoaded) {

                NativeAdView adView = null;
                if (installAdFlag) {
                    adView = (NativeAppInstallAdView) getLayoutInflater()
                            .inflate(R.layout.native_ads_install_dialog, null);
                    populateAppInstallAdView(installAd, (NativeAppInstallAdView) adView);
                } else {
                    adView = (NativeContentAdView) getLayoutInflater()
                            .inflate(R.layout.native_ads_content_dialog, null);
                    populateContentAdView(contentAd, (NativeContentAdView) adView);
                }
                // Clearing the container first leaves exactly one ad view in it, even if the
                // layout came with placeholder children.
                linearLayout.removeAllViews();
                linearLayout.addView(adView);
            }
        } catch (Exception e) {
        }

        AlertDialog.Builder alert = new AlertDialog.Builder(EditActivity.this);
        alert.setView(alertLayout);
        alert.setCancelable(true);
        AlertDialog dialog = alert.create();
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        no.setOnClickListener(new CloseDialogListener(this, dialog));

        yes.setOnClickListener(new DialogButtonListener(this, dialog));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks, other request codes and a null intent all skip straight to the
        // superclass call.
        if (requestCode == ACTION_SELECT_IMAGE && resultCode == Activity.RESULT_OK
                && null != data) {

            {
                Uri selectedImage = data.getData();
                try {
                    Bitmap bitmap = MediaStore.Images.Media
                            .getBitmap(this.getContentResolver(), selectedImage);
                    int width = getResources().getDisplayMetrics().widthPixels;
                    // The editor area is the full screen width and 80% of its height. For example,
                    // a 1080 x 1920 screen gives a box of 1080 x 1536.
                    int height = getResources().getDisplayMetrics().heightPixels * 80 / 100;
                    // Fit the picked image into the editor area, keeping its aspect ratio
                    {
                        // Compares height-to-width ratios to decide which side of the box limits
                        // the image.
                        double picratio = (double) height / width;
                        double bitratio = (double) bitmap.getHeight() / bitmap.getWidth();
                        // With the 1080 x 1536 box (ratio about 1.42), a 4000 x 3000 photo has
                        // ratio 0.75, so it is width-bound and becomes 1080 x 810. A 1000 x 2000
                        // photo has ratio 2.0, so it is height-bound and becomes 768 x 1536.
                        if (bitratio < picratio) {
                            height = (int) (width * ((double) bitmap.getHeight() / bitmap
                                    .getWidth()));
                        } else {
                            width = (int) (height * ((double) bitmap.getWidth() / bitmap
                                    .getHeight()));
                        }
                    }
                    {
                        // Storing the scaled copy in GlobalState lets other code that reads
                        // currentBitmap see the new photo. Passing false skips bilinear filtering
                        // when scaling.
                        GlobalState.currentBitmap = Bitmap.createScaledBitmap(bitmap, width, height,
                                false);
                        ivphotoImage.setImageBitmap(GlobalState.currentBitmap);
                    }

                } catch (Exception e) {
                    // Any failure while decoding or scaling keeps the previous photo and only
                    // shows a toast.
                    ToastUtils.showToast(this, "Can't load this image");
                }
            }

        }
        // Runs for every result, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Configures the Universal Image Loader singleton, then adds a new sticker view on top of the
     * editor frame. Controls on existing stickers are hidden first.
     */
    public void addSticker(Intent data) {

        // Create Global Configuration and initialize ImageLoader with this configuration
        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(this);
        // Three loader threads work in LIFO order, so the most recently requested images load
        // first.
        configBuilder.threadPoolSize(3);
        configBuilder.denyCacheImageMultipleSizesInMemory();
        configBuilder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // Disk cache limit of 50 MB, that is 50 x 1024 x 1024 = 52,428,800 bytes, with files named
        // by MD5 hash.
        configBuilder.diskCacheSize(50 * 1024 * 1024);
        configBuilder.tasksProcessingOrder(QueueProcessingType.LIFO);
        configBuilder.writeDebugLogs();

        ImageLoader.getInstance().init(configBuilder.build());
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.showImageOnLoading(placeholderDrawable);
        optionsBuilder.resetViewBeforeLoading(true);
        optionsBuilder.considerExifParams(true);
        optionsBuilder.bitmapConfig(Bitmap.Config.ARGB_8888);

        stickerOptions = optionsBuilder.build();

        // Hides controls on the existing stickers before the new one is added, so this loop never
        // touches the new view.
        hideStickerControls();
        StickerCount++;
        StickerView stickerView = new StickerView(this, stickerOptions, "nam");
        // 255 is the full-opacity value passed to the sticker.
        stickerView.setOpacity(255.0f);
        // The id must be set before the view is added, because hideStickerControls finds stickers
        // again through findViewById with this id.
        stickerView.setId(StickerCount);
        mainFrameLayout.addView(stickerView);


        // A tap makes this sticker current and raises it above its siblings. It then hides the
        // controls of every sticker in the frame, this one included.
        stickerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCurrentView = stickerView;
                stickerView.bringToFront();

                refreshStickers(EditActivity.this);

            }
        });
    }

    /**
     * Walks the direct children of the editor frame and calls hideControls on each StickerView.
     * Other child views are left alone.
     */
    public final void hideStickerControls() {

        for (int i = 0; i < mainFrameLayout.getChildCount(); i++) {

            if (mainFrameLayout.getChildAt(i) instanceof StickerView) {
                // Looks the sticker up again by the numeric id addSticker gave it, then calls
                // hideControls on the result.
                StickerView stickerView = ((StickerView) EditActivity.this.findViewById(mainFrameLayout.getChildAt(i).getId()));
                stickerView.hideControls();
            }
        }
    }

    /**
     * Returns the entry names under the given assets path.
     */
    public final String[] listAssets(String path) throws IOException {
        return getAssets().list(path);

    }

    /**
     * Populates a {@link NativeAppInstallAdView} object with data from a given
     * native app install ad.
     *
     * @param nativeAppInstallAd the object containing the ad's assets
     * @param adView             the view to be populated
     */
    public final void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd,
                                               NativeAppInstallAdView adView) {
        // Video events from this ad are sent to VideoLifecycleListener, which is given this
        // activity.
        nativeAppInstallAd.getVideoController().setVideoLifecycleCallbacks(new VideoLifecycleListener(this));

        adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline_dialog));
        adView.setMediaView((MediaView) adView.findViewById(R.id.popup_appinstall_image_dialog));
        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body_dialog));
        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action_dialog));
        adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon_dialog));
        // Each asset view is registered with the ad view before its text or image is filled in.
        // The view ids come from native_ads_install_dialog.
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

        // INVISIBLE hides a missing rating but keeps its space, so the layout does not shift.
        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // Hands the ad to the view only after every asset view is registered and filled, which
        // completes the binding.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Populates a {@link NativeContentAdView} object with data from a given
     * native content ad.
     *
     * @param nativeContentAd the object containing the ad's assets
     * @param adView          the view to be populated
     */
    public final void populateContentAdView(NativeContentAd nativeContentAd,
                                            NativeContentAdView adView) {

        adView.findViewById(R.id.contentAdsImage_dialog);

        // Registers the content ad asset views from native_ads_content_dialog before filling them.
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

        // The logo isn't guaranteed to be present, so check before trying to display it.
        NativeAd.Image logoImage = nativeContentAd.getLogo();

        // GONE removes the logo's space entirely when the ad has no logo.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        // Only the first image is shown; an empty image list leaves the image view as inflated.
        if (nativeContentAd.getImages().size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(nativeContentAd.getImages().get(0).getDrawable());
        }
        // Binding comes last, so the ad is attached to a fully filled view.
        adView.setNativeAd(nativeContentAd);
    }
}
