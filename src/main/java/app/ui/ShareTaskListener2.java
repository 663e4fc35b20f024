package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.SaveShareActivity;

public class ShareTaskListener2 implements View.OnClickListener{
    public final SaveShareActivity saveActivity;

    public ShareTaskListener2(SaveShareActivity saveActivity) {
        this.saveActivity = saveActivity;
    }

    @Override
    public void onClick(View view) {
        saveActivity.new ShareTask().execute();
    }
}
