/*
 * Static fields shared across screens: the selected style index, sticker name lists and type, the
 * current bitmap, and a temp folder path.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Environment;

import java.util.ArrayList;

public class GlobalState {
    public static int selectedStyleIndex;
    public static String tempFolderPath;
    public static ArrayList<String> hairStyleNames;
    public static ArrayList<String> stickerNames;
    public static int stickerType;
    public static Bitmap currentBitmap;

    static {
        // Built once at class load from the external storage root.
        tempFolderPath = Environment.getExternalStorageDirectory() + "/Man Editor/temp/";
    }

}
