/*
 * Caches typefaces loaded from assets by file name, so each font file is created once per process.
 * getTypeface is synchronized because the cache is a plain HashMap shared by all callers.
 */
package app.ui.common.helper.fonts;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontHelper {
    public static final HashMap<String, Typeface> cache = new HashMap<>();

    public static synchronized Typeface getTypeface(String name, Context context) {
        Typeface typeface = cache.get(name);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), name);
            cache.put(name, typeface);
        }
        return typeface;
    }
}
