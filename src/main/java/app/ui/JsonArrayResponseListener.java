/*
 * Volley success listener that hands the received JSON array to HairStyleViewActivity.loadTitles
 * on the given activity; nothing is read from the array here.
 */
package app.ui;

import com.android.volley.Response;

import gami.keyboard.hairstyle.topdeveloper.HairStyleViewActivity;

import org.json.JSONArray;

public class JsonArrayResponseListener implements Response.Listener<JSONArray> {
    public final HairStyleViewActivity activity;

    public JsonArrayResponseListener(HairStyleViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.loadTitles(response);
    }
}
