// Stand-in for the Edmodo Android-Image-Cropper (com.theartofdev.edmodo.cropper.CropImageView), not served here.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private Bitmap bitmap;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /**
     * Gives the whole last-set bitmap here; the library's CropImageView returns only the area
     * inside its crop window.
     */
    public Bitmap getCroppedImage() {
        return bitmap;
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        // this stand-in has no crop window to keep in proportion
    }
}
