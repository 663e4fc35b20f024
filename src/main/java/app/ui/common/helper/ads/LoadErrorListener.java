/*
 * Volley error callback bound to the house-ads screen. It takes no action, so a failed request
 * leaves that screen's state and flags as they were.
 */
package app.ui.common.helper.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import gami.keyboard.hairstyle.topdeveloper.homeads.HouseAdsActivity;

public class LoadErrorListener implements Response.ErrorListener {
    public final HouseAdsActivity activity;

    public LoadErrorListener(HouseAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
