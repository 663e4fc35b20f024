package app.ui;

import android.widget.SeekBar;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;

public class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final EditActivity activity;

    public ProgressChangeListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        float f = ((float) i) / 100.0f;
        try {
            this.activity.mCurrentView.setOpacity(f);
        } catch (Exception e) {
            ToastUtils.showToast(this.activity, "Pleas Select Hair");
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
