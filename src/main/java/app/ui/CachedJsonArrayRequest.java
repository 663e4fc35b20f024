package app.ui;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonArrayRequest;

import gami.keyboard.hairstyle.topdeveloper.HairStyleViewActivity;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * JSON array request whose responses are cached for a fixed hour, whatever expiry the server
 * sends.
 */
public class CachedJsonArrayRequest extends JsonArrayRequest {
    public final HairStyleViewActivity activity;

    public CachedJsonArrayRequest(HairStyleViewActivity activity, int method, String url, JSONArray array, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, array, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public void deliverResponse(JSONArray response) {
        super.deliverResponse(response);
    }

    @Override
    public VolleyError parseNetworkError(VolleyError error) {
        super.parseNetworkError(error);
        return error;
    }

    @Override
    public void deliverError(VolleyError volleyError) {
        super.deliverError(volleyError);
    }

    @Override
    public Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        try {
            // parseCacheHeaders returns null when the headers forbid caching, so a fresh entry is
            // built and the response is cached anyway.
            Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
            if (cacheEntry == null) {
                cacheEntry = new Cache.Entry();
            }
            // Keep the response cached for one hour regardless of the server's cache headers.
            long now = System.currentTimeMillis();
            // 3600000 ms is 60 × 60 × 1000; for example, now = 1,000,000 gives an expiry of
            // 4,600,000.
            long softTtl = now + 3600000;
            cacheEntry.data = response.data;
            cacheEntry.softTtl = softTtl;
            // With ttl equal to softTtl there is no stale-but-usable window, so after the hour the
            // entry is fetched again rather than served stale.
            cacheEntry.ttl = softTtl;
            String headerValue = response.headers.get("Date");
            if (headerValue != null) {
                cacheEntry.serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
            }
            headerValue = response.headers.get("Last-Modified");
            if (headerValue != null) {
                cacheEntry.lastModified = HttpHeaderParser.parseDateAsEpoch(headerValue);
            }
            cacheEntry.responseHeaders = response.headers;
            // The charset comes from the Content-Type header, with the library default when none
            // is given.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            return Response.success(new JSONArray(jsonString), cacheEntry);
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}
