package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.HairstyleActivity;

public class HairstyleBackListener implements View.OnClickListener {
    public final HairstyleActivity activity;

    public HairstyleBackListener(HairstyleActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
