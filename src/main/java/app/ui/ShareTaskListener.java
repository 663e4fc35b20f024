package app.ui;

import android.view.View;

public class ShareTaskListener implements View.OnClickListener {
    public final HairStylePageListener pageListener;

    public ShareTaskListener(HairStylePageListener hairStylePageListener) {
        this.pageListener = hairStylePageListener;
    }

    public void onClick(View view) {
        this.pageListener.activity.new SaveImageTask().execute(new Void[0]);
    }
}
