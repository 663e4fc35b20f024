/*
 * Loads the image whose path arrives in the launching intent and scales it to fit the screen width
 * and 80% of the screen height, keeping its aspect ratio. It then stores the scaled bitmap in
 * GlobalState.currentBitmap and shows it in the crop view. The done, rotate and back buttons each
 * get a listener object built with this activity, so those listeners can reach its public fields.
 * If the extra is missing or the file cannot be decoded, the exception is caught and only a toast
 * is shown. The button listeners are attached either way.
 */
package gami.keyboard.hairstyle.topdeveloper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.Toast;

import com.theartofdev.edmodo.cropper.CropImageView;

import app.ui.CancelButtonListener;
import app.ui.CropButtonListener;
import app.ui.GlobalState;
import app.ui.IntentKeys;
import app.ui.RotateButtonListener;

public class ImageOritantionActivity extends AppCompatActivity {
    public Bitmap bitmap;
    public int rotationAngle = 0;
    public CropImageView cropImageView;
    public String imagePath;
    public ImageView backButton, doneButton, rotateButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_oritantion);
        cropImageView = (CropImageView) findViewById(R.id.CropImageView);
        backButton = (ImageView) findViewById(R.id.backbtn);
        doneButton = (ImageView) findViewById(R.id.donebtn);
        rotateButton = (ImageView) findViewById(R.id.rotetebtn);
        try {
            imagePath = getIntent().getExtras().getString(IntentKeys.IMAGE_PATH);
            this.bitmap = BitmapFactory.decodeFile(this.imagePath);
            int deviceWidth = getResources().getDisplayMetrics().widthPixels;
            // Integer arithmetic: a 1920 px tall screen leaves 1536 px for the image.
            int deviceHeight = (getResources().getDisplayMetrics().heightPixels * 80) / 100;
            double y = deviceHeight;
            double x = deviceWidth;
            double deviceRatio = y / x;
            // Scale the bitmap to fit the available area while keeping its aspect ratio
            if ((((double) this.bitmap.getHeight()) / this.bitmap.getWidth()) < deviceRatio) {
                // Wider-than-area image: on a 1080 px wide area whose ratio is 1536/1080 ≈ 1.42, a
                // 2000×1000 bitmap (ratio 0.5) keeps width 1080 and gets height 540.
                deviceHeight = (int) ((x * (((double) this.bitmap.getHeight()) / this.bitmap.getWidth())));
            } else {
                // Taller-than-area image: a 1000×2000 bitmap (ratio 2 ≥ 1.42) keeps height 1536
                // and gets width 768.
                deviceWidth = (int) ((((double) this.bitmap.getWidth()) / this.bitmap.getHeight()) * y);
            }
            this.bitmap = Bitmap.createScaledBitmap(this.bitmap, deviceWidth, deviceHeight, false);
            // Shared through GlobalState so code outside this activity can read the same bitmap
            // the crop view shows.
            GlobalState.currentBitmap = this.bitmap;
            cropImageView.setImageBitmap(GlobalState.currentBitmap);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Image Not Supprted", Toast.LENGTH_LONG).show();
        }


        doneButton.setOnClickListener(new CropButtonListener(this));

        rotateButton.setOnClickListener(new RotateButtonListener(this));
        backButton.setOnClickListener(new CancelButtonListener(this));
    }
}
