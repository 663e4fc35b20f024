/*
 * Click handler that triggers sharing by calling the static SaveShareActivity.share with the given
 * activity instance as its argument.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.SaveShareActivity;

public class SaveShareClickListener implements View.OnClickListener {
    public final SaveShareActivity saveActivity;

    public SaveShareClickListener(SaveShareActivity saveActivity) {
        this.saveActivity = saveActivity;
    }

    @Override
    public void onClick(View view) {
        SaveShareActivity.share(saveActivity);
    }
}
