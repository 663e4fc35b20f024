/*
 * Volley error listener for HairstyleActivity's requests. It takes no action on an error, so a
 * failed request produces no visible reaction.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import gami.keyboard.hairstyle.topdeveloper.HairstyleActivity;

public class HairstyleErrorListener implements Response.ErrorListener {
    public final HairstyleActivity activity;

    public HairstyleErrorListener(HairstyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
