/*
 * Gives the text view a Roboto Light typeface loaded through FontHelper. Each of the three
 * constructors applies it, whether the view is built in code or inflated from XML with or without
 * a default style.
 */
package gami.keyboard.hairstyle.topdeveloper.filterhelplib;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import app.ui.common.helper.fonts.FontHelper;

public class CustomTextView extends android.support.v7.widget.AppCompatTextView {

    /**
     * Final, so a subclass cannot override the font step that the constructors call while the
     * object is still being built.
     */
    public final void applyFont(Context context) {
        Typeface typeface = FontHelper.getTypeface("fonts/RobotoLight.ttf", context);
        setTypeface(typeface);
    }

    public CustomTextView(Context context) {
        super(context);
        applyFont(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(context);
    }

}
