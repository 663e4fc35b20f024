/*
 * Volley error listener for HairStyleViewActivity; the handler takes no action, so a failed
 * request leaves the screen as it was before.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import gami.keyboard.hairstyle.topdeveloper.HairStyleViewActivity;

public class RequestErrorListener implements Response.ErrorListener {
    public final HairStyleViewActivity activity;

    public RequestErrorListener(HairStyleViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
