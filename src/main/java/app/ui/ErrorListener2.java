package app.ui;

import d.a.a.Response;
import d.a.a.VolleyError;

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
