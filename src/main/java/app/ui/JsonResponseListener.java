/*
 * Volley success listener that passes the parsed JSON array straight to
 * HairstyleActivity.loadTitles.
 */
package app.ui;

import gami.keyboard.hairstyle.topdeveloper.HairstyleActivity;

import org.json.JSONArray;

import com.android.volley.Response;

public class JsonResponseListener implements Response.Listener<JSONArray> {
    public final HairstyleActivity activity;

    public JsonResponseListener(HairstyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        this.activity.loadTitles(response);
    }
}
