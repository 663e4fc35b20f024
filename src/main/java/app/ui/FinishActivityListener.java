/*
 * Click handler that closes the given SaveShareActivity by calling finish on it, returning to
 * whatever screen lies below in the back stack.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.SaveShareActivity;

public class FinishActivityListener implements View.OnClickListener {
    public final SaveShareActivity saveActivity;

    public FinishActivityListener(SaveShareActivity saveActivity) {
        this.saveActivity = saveActivity;
    }

    @Override
    public void onClick(View view) {
        saveActivity.finish();
    }
}
