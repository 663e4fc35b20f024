/*
 * Volley JSON-array request for HairstyleActivity that overrides response parsing to force
 * caching. Each successful response is stored in Volley's cache for one week, whatever the
 * server's cache headers say. The body is then decoded in the charset declared by the headers and
 * parsed into a JSONArray. Decoding and JSON failures come back as ParseError, while delivery and
 * error parsing defer to JsonArrayRequest.
 */
package app.ui;

import gami.keyboard.hairstyle.topdeveloper.HairstyleActivity;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonArrayRequest;

public class HairstyleJsonRequest extends JsonArrayRequest {
    public final HairstyleActivity activity;

    public HairstyleJsonRequest(HairstyleActivity activity, int method, String url, JSONArray jsonRequest, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        try {
            Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
            // parseCacheHeaders yields null when the headers forbid caching, so a blank entry is
            // created and the response is cached anyway.
            if (cacheEntry == null) {
                cacheEntry = new Cache.Entry();
            }
            // keep the response cached for one week
            long expiry = System.currentTimeMillis() + 604800000L;
            cacheEntry.data = response.data;
            // Soft and hard TTL are the same instant, so the cached copy is served without refresh
            // until it expires outright. For example, a response received at time T stays fresh
            // until T + 604800000 ms, which is exactly 7 days.
            cacheEntry.softTtl = expiry;
            cacheEntry.ttl = expiry;
            // Date and Last-Modified are copied only when present, so the entry keeps the server's
            // timestamps. Missing headers leave the entry's defaults in place.
            String headerValue = response.headers.get("Date");
            if (headerValue != null) {
                cacheEntry.serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
            }
            headerValue = response.headers.get("Last-Modified");
            if (headerValue != null) {
                cacheEntry.lastModified = HttpHeaderParser.parseDateAsEpoch(headerValue);
            }
            cacheEntry.responseHeaders = response.headers;

            return Response.success(new JSONArray(new String(response.data, HttpHeaderParser.parseCharset(response.headers))), cacheEntry);
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

    @Override
    public void deliverResponse(JSONArray response) {
        super.deliverResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
    }

    @Override
    public VolleyError parseNetworkError(VolleyError volleyError) {
        // The superclass result is discarded and the original error is returned unchanged.
        super.parseNetworkError(volleyError);
        return volleyError;
    }
}
