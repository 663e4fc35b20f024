/*
 * Shows a grid of house ads read from a JSON feed, plus a native ad inside the exit dialog.
 * onCreate sets up an empty grid backed by adItems, starts a native ad request and starts the feed
 * download. When the feed arrives, loadAdsFromJson rebuilds the list and the adapter. Back opens
 * the exit dialog, which embeds an ad only when nativeAdLoaded is set and picks its layout from
 * installAdFormat. The static setters and binders let other objects holding this activity store
 * the loaded ad and flags on it.
 */
package gami.keyboard.hairstyle.topdeveloper.homeads;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;

import com.android.volley.toolbox.JsonArrayRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;

import app.ui.common.helper.ads.AdItem;
import app.ui.common.helper.ads.AdListenerImpl;
import app.ui.common.helper.ads.HouseContentAdListener;
import app.ui.common.helper.ads.AdsAdapter;
import app.ui.common.helper.ads.AdsRequestQueue;
import app.ui.common.helper.ads.ExitClickListener;
import app.ui.common.helper.ads.LoadErrorListener;
import app.ui.common.helper.ads.LoadSuccessListener;
import app.ui.common.helper.ads.NativeAdLoadedListener;
import app.ui.common.helper.ads.NotNowClickListener;
import app.ui.common.helper.ads.VideoCallback;

import gami.keyboard.hairstyle.topdeveloper.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HouseAdsActivity extends AppCompatActivity {

    /**
     * Feed address, passed to the request queue both inside the request and as the second argument
     * of add.
     */
    public String adsUrl = "https://assets.example/houseads/gridads.json";
    /**
     * Created once here and never reassigned in this class; loadAdsFromJson clears and refills
     * this same list.
     */
    public ArrayList<AdItem> adItems = new ArrayList<>();
    public AdsAdapter adapter;
    /**
     * Column count for both GridLayoutManager instances; with 3, seven items lay out as rows of 3,
     * 3 and 1.
     */
    public int gridSpanCount = 3;
    public RecyclerView recyclerView;
    /**
     * Read only by showExitDialog; until it is set to true, the dialog shows no ad.
     */
    public boolean nativeAdLoaded;
    /**
     * Chooses which stored ad the exit dialog renders: true picks installAd with the app-install
     * layout, false picks contentAd with the content layout.
     */
    public boolean installAdFormat;
    public NativeAppInstallAd installAd;
    public NativeContentAd contentAd;

    /**
     * Each static setter writes straight to the given activity's field and returns the stored
     * value, so a call can also be used inside an expression.
     */
    public static NativeAppInstallAd setInstallAd(HouseAdsActivity activity, NativeAppInstallAd ad) {
        activity.installAd = ad;
        return ad;
    }

    public static NativeContentAd setContentAd(HouseAdsActivity activity, NativeContentAd ad) {
        activity.contentAd = ad;
        return ad;
    }

    /**
     * Static wrappers that forward to the given activity's populate methods, with the same
     * arguments.
     */
    public static void bindInstallAd(HouseAdsActivity activity, NativeAppInstallAd ad, NativeAppInstallAdView adView) {
        activity.populateInstallAdView(ad, adView);
    }

    public static void bindContentAd(HouseAdsActivity activity, NativeContentAd ad, NativeContentAdView adView) {
        activity.populateContentAdView(ad, adView);
    }

    public static boolean setNativeAdLoaded(HouseAdsActivity activity, boolean loaded) {
        activity.nativeAdLoaded = loaded;
        return loaded;
    }

    public static boolean setInstallAdFormat(HouseAdsActivity activity, boolean installFormat) {
        activity.installAdFormat = installFormat;
        return installFormat;
    }

    /**
     * Back does not finish the activity here; it only opens the exit dialog.
     */
    @Override
    public void onBackPressed() {

        showExitDialog();
    }

    /**
     * Each element needs string keys icon and url. The first element that fails to parse stops the
     * loop, so earlier items are kept and later ones dropped. For example, a 5-element array whose
     * third entry lacks url yields 2 items.
     */
    public void loadAdsFromJson(JSONArray jsonArray) {

        if (adItems != null) {

            adItems.clear();
        }

        for (int i = 0; i < jsonArray.length(); i++) {

            try {

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                AdItem adItem = new AdItem();
                adItem.setIcon(jsonObject.getString("icon"));
                adItem.setUrl(jsonObject.getString("url"));

                adItems.add(adItem);

            } catch (JSONException e) {

                e.printStackTrace();
                break;
            }
        }

        // A fresh adapter and layout manager replace the ones set in onCreate; any exception here
        // is swallowed, and the grid keeps whatever state it reached.
        try {

            adapter = new AdsAdapter(getApplicationContext(), adItems);
            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), gridSpanCount));
            recyclerView.setAdapter(adapter);
            adapter.updateRange(0, adItems.size());

        } catch (Exception e) {

        }
    }

    /**
     * Both checks are needed: getActiveNetworkInfo returns null when no network is active, and a
     * non-null network may still be disconnected.
     */
    public boolean isNetworkAvailable(Context applicationContext) {

        ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        return (connectivityManager.getActiveNetworkInfo() != null) && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * Builds a new dialog on every call from the finalexitdiolog layout. Any failure while
     * inflating or binding the native ad is swallowed, so the dialog still opens, just without the
     * ad.
     */
    public void showExitDialog() {

        View view = getLayoutInflater().inflate(R.layout.finalexitdiolog, null);

        LinearLayout exitButton = (LinearLayout) view.findViewById(R.id.LinLayExit);
        LinearLayout notNowButton = (LinearLayout) view.findViewById(R.id.LinLayNotNow);

        LinearLayout adContainer = (LinearLayout) view.findViewById(R.id.ad_choices_container);

        try {

            if (nativeAdLoaded) {

                NativeAdView nativeAdView;

                if (installAdFormat) {

                    NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.native_ads_install_dialog, null);
                    populateInstallAdView(installAd, adView);
                    nativeAdView = adView;

                } else {

                    NativeContentAdView adView = (NativeContentAdView) getLayoutInflater().inflate(R.layout.native_ads_content_dialog, null);
                    populateContentAdView(contentAd, adView);
                    nativeAdView = adView;
                }

                // Removes whatever the inflated layout placed in the container, so the ad view
                // becomes its only child.
                adContainer.removeAllViews();
                adContainer.addView(nativeAdView);
            }

        } catch (Exception e) {

        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        // A transparent window background lets the layout's own drawing show instead of the
        // default dialog background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Listeners are attached after show; each receives this activity and the dialog.
        exitButton.setOnClickListener(new ExitClickListener(this, dialog));
        notNowButton.setOnClickListener(new NotNowClickListener(this, dialog));
    }

    /**
     * Results arrive later through the success or error listener. With no connection, the user
     * sees a toast, no request is sent, and the grid keeps its current items.
     */
    public void fetchAds() {

        if (isNetworkAvailable(getApplicationContext())) {

            JsonArrayRequest arrayRequest = new JsonArrayRequest(adsUrl, new LoadSuccessListener(this), new LoadErrorListener(this));
            AdsRequestQueue.getInstance(getApplicationContext()).add(arrayRequest, adsUrl);

        } else {

            Toast.makeText(getApplicationContext(), "Please check the internet connectivity", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Registers each asset view with the ad view, then fills the views from the ad and attaches
     * video callbacks. setNativeAd comes last, after every asset view is registered.
     */
    public final void populateInstallAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {

        nativeAppInstallAd.getVideoController().setVideoLifecycleCallbacks(new VideoCallback(HouseAdsActivity.this));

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
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

        // INVISIBLE rather than GONE keeps the star bar's space, so the layout does not shift when
        // the ad has no rating.
        if (nativeAppInstallAd.getStarRating() == null) {

            adView.getStarRatingView().setVisibility(View.INVISIBLE);

        } else {

            ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Same pattern for content ads. The logo is GONE when the ad has none. Only the first image is
     * shown, and the image view is left as inflated when the list is empty.
     */
    public final void populateContentAdView(NativeContentAd nativeContentAd, NativeContentAdView adView) {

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

            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        List<NativeAd.Image> images = nativeContentAd.getImages();

        if (images.size() > 0) {

            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeContentAd);
    }

    /**
     * Requests a native ad in either format, using the unit id from the small_native_ad string
     * resource. Whichever format comes back goes to its listener, and video starts muted. The call
     * returns at once; results arrive later through the listeners.
     */
    public final void loadNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getApplicationContext().getResources().getString(R.string.small_native_ad));

        builder.forAppInstallAd(new NativeAdLoadedListener(this));
        builder.forContentAd(new HouseContentAdListener(this));

        com.google.android.gms.ads.formats.NativeAdOptions.Builder adOptionsBuilder = new com.google.android.gms.ads.formats.NativeAdOptions.Builder();
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        adOptionsBuilder.setVideoOptions(videoOptionsBuilder.build());
        builder.withNativeAdOptions(adOptionsBuilder.build());

        builder.withAdListener(new AdListenerImpl(HouseAdsActivity.this));
        builder.build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * recyclerView is assigned here before fetchAds runs, and loadAdsFromJson later depends on it
     * being set. The grid starts empty and fills when the feed arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ads_main_fragmet);

        loadNativeAd();

        recyclerView = (RecyclerView) findViewById(R.id.recyclergrid);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), gridSpanCount));
        adapter = new AdsAdapter(getApplicationContext(), adItems);
        recyclerView.setAdapter(adapter);
        fetchAds();
    }
}
