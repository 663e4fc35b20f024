/*
 * Process-wide static state shared between screens: the trending hairstyle JSON address, intent
 * extra key names, paging counters and the current selection. All fields except the two constants
 * are mutable statics, so they last only as long as the process and are shared by every caller.
 */
package app.ui;

import app.ui.model.ImageItem;

import java.util.ArrayList;

public class IntentKeys {
    public static ArrayList<ImageItem> imageItems = new ArrayList<>();
    public static String trendingHairstyleUrl = "https://cdn.example/content/hairstyle/trandhairstyle.json";
    public static String imageListKey = "imgList";
    public static String imageIdKey = "imgId";
    public static int pageIndex = 1;
    public static int totalPages;
    public static int maxImages = 8;
    public static int loadedCount;
    public static String lastError;
    public static int currentPage;
    public static int selectedPosition;
    public static int pagePosition;
    public static String selectedImagePath;
    public static final String MAX_SELECTABLE = "maxSelectable";
    public static final String IMAGE_PATH = "imagePath";
}
