/*
 * Final screen for an edited image. It shows the shared current bitmap, wires save, share, home
 * and back buttons to listeners, and loads an interstitial that is shown after a successful
 * background save. Saving writes a JPEG with a timestamped name into a folder on external storage.
 * This happens either in SaveTask, off the main thread, or inline inside share. savedFile links
 * the two paths: after a save, share sends that file, and share saves first when nothing has been
 * saved yet.
 */
package gami.keyboard.hairstyle.topdeveloper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.ui.FinishActivityListener;
import app.ui.GlobalState;
import app.ui.SaveShareAdListener;
import app.ui.SaveShareClickListener;
import app.ui.SaveShareHomeListener;
import app.ui.SaveTaskListener;
import app.ui.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveShareActivity extends AppCompatActivity {
    public Bitmap bitmap;
    public File savedFile;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_share);
        // file:// share URIs, as the gallery screen allows them
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        bitmap = GlobalState.currentBitmap;
        ((ImageView) findViewById(R.id.resultImage)).setImageBitmap(bitmap);
        findViewById(R.id.saveButton).setOnClickListener(new SaveTaskListener(this));
        findViewById(R.id.shareButton).setOnClickListener(new SaveShareClickListener(this));
        findViewById(R.id.homeButton).setOnClickListener(new SaveShareHomeListener(this));
        findViewById(R.id.backButton).setOnClickListener(new FinishActivityListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.intritial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new SaveShareAdListener(this));
    }

    /**
     * Static accessor, so code outside the class can reach the interstitial of a given activity.
     */
    public static InterstitialAd getInterstitialAd(SaveShareActivity activity) {
        return activity.interstitialAd;
    }

    // Writes the result as a JPEG into the creations folder that ImageGalleryViewActivity lists.
    public File saveImage() throws IOException {
        // The folder name comes from a string resource and sits under the external storage root.
        // mkdirs returns false when the folder already exists, and that case is fine. If the
        // folder can't be made, the FileOutputStream below throws an IOException instead.
        File dir = new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.save_name));
        dir.mkdirs();
        // A millisecond timestamp tells the saves apart. Each call writes a new file, so saving
        // twice gives two JPEGs.
        File file = new File(dir, "Image-" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            // Quality 100 is the top of JPEG's 0..100 range.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            // The finally block closes the stream even when compress throws, so no file handle is
            // left open.
            out.close();
        }
        return file;
    }

    public static void share(SaveShareActivity activity) {
        try {
            // Reuses the file from an earlier save or share, so sharing again doesn't write
            // another copy.
            if (activity.savedFile == null) {
                // Saves synchronously on the calling thread, unlike SaveTask.
                activity.savedFile = activity.saveImage();
            }
        } catch (IOException e) {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.sdcard_error));
            // Nothing is shared when writing fails. savedFile stays null, so the next share tries
            // to save again.
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(activity.savedFile));
        // The chooser asks the user for a target app every time, instead of reusing a default.
        activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    /**
     * Runs saveImage on a background thread and reports the outcome on the main thread. An
     * IOException is turned into a null result, which onPostExecute reads as failure.
     */
    public class SaveTask extends AsyncTask<Void, Void, File> {
        @Override
        public File doInBackground(Void... params) {
            try {
                return saveImage();
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        public void onPostExecute(File file) {
            if (file == null) {
                ToastUtils.showToast(SaveShareActivity.this, getResources().getString(R.string.sdcard_error));
                return;
            }
            // Recorded so that a later share sends this file instead of saving again.
            savedFile = file;
            ToastUtils.showToast(SaveShareActivity.this, "Saved");
            // The interstitial shows only if it has finished loading by now; otherwise the save
            // ends with just the message.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }
}
