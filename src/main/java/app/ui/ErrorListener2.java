package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import gami.keyboard.hairstyle.topdeveloper.HairstyleActivity;

public class ErrorListener2 implements Response.ErrorListener {
    public final HairstyleActivity activity;

    public ErrorListener2(HairstyleActivity a) {
        this.activity = a;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
