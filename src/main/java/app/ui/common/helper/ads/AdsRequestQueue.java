/*
 * Holds one Volley request queue for the process. getInstance creates it on the first call and
 * returns the same object afterwards, and add tags each request before queueing it so the queue
 * can later find requests by that tag.
 */
package app.ui.common.helper.ads;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class AdsRequestQueue {
    public static AdsRequestQueue instance;
    public final RequestQueue requestQueue;

    public AdsRequestQueue(Context context) {
        // The application context is used so the queue does not hold on to the first caller, which
        // may be a short-lived activity.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized AdsRequestQueue getInstance(Context context) {
        if (instance == null) {
            instance = new AdsRequestQueue(context);
        }
        return instance;
    }

    public <T> void add(Request<T> request, String tag) {
        request.setTag(tag);
        requestQueue.add(request);
    }
}
