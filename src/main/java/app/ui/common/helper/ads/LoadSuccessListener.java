/*
 * Volley success callback that passes the downloaded JSON array straight to
 * HouseAdsActivity.loadAdsFromJson; only successful responses reach it.
 */
package app.ui.common.helper.ads;

import com.android.volley.Response;

import gami.keyboard.hairstyle.topdeveloper.homeads.HouseAdsActivity;

import org.json.JSONArray;

public class LoadSuccessListener implements Response.Listener<JSONArray> {
    public final HouseAdsActivity activity;

    public LoadSuccessListener(HouseAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.loadAdsFromJson(response);
    }
}
