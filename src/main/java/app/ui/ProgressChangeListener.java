/*
 * Maps the edit screen's seek bar to the opacity of the currently selected sticker.
 */
package app.ui;

import android.widget.SeekBar;

import gami.keyboard.hairstyle.topdeveloper.EditActivity;

public class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final EditActivity activity;

    public ProgressChangeListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            // Progress is divided by 100, so a value of 75 gives an opacity of 0.75.
            this.activity.mCurrentView.setOpacity(progress / 100.0f);
        } catch (Exception e) {
            ToastUtils.showToast(this.activity, "Pleas Select Hair");
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
