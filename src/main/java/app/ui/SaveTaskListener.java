/*
 * Click handler that creates a new SaveTask inner instance of the given SaveShareActivity and
 * calls execute on it for each tap.
 */
package app.ui;

import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.SaveShareActivity;

public class SaveTaskListener implements View.OnClickListener{
    public final SaveShareActivity saveActivity;

    public SaveTaskListener(SaveShareActivity saveActivity) {
        this.saveActivity = saveActivity;
    }

    @Override
    public void onClick(View view) {
        saveActivity.new SaveTask().execute();
    }
}
