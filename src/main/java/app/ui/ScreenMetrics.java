/*
 * Reads the display size of the activity it was built with and returns it as width then height.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenMetrics {
    public int screenHeight;
    public int screenWidth;

    public Activity activity;

    public ScreenMetrics(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity=(Activity) context;

    }

    public int[] getScreenSize(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenHeight=displayMetrics.heightPixels;
        this.screenWidth=displayMetrics.widthPixels;

        // Width comes first: a 1080x1920 portrait screen yields {1080, 1920}.
        return new int[]{this.screenWidth, this.screenHeight};

    }
}
