/*
 * Starts a fresh SaveImageTask on the activity reached through the page listener. Each click needs
 * a new task, since an AsyncTask can execute only once.
 */
package app.ui;

import android.view.View;

public class SaveImageTaskListener implements View.OnClickListener {
    public final HairStylePageListener pageListener;

    public SaveImageTaskListener(HairStylePageListener hairStylePageListener) {
        this.pageListener = hairStylePageListener;
    }

    public void onClick(View view) {
        this.pageListener.activity.new SaveImageTask().execute();
    }
}
