/*
 * Shows the shared current bitmap with a horizontal strip of four colour filters. Picking a filter
 * recomputes the shown bitmap from the untouched original. filterMatrix turns a strip position
 * into a ColorMatrix, and applyFilter applies it in software, pixel by pixel. The next button and
 * an interstitial ad loaded at creation are handed to listeners from app.ui.
 */
package gami.keyboard.hairstyle.topdeveloper;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.ui.FilterAdapter;
import app.ui.GlobalState;
import app.ui.MoreEditingAdListener;
import app.ui.MoreEditingNextListener;
import app.ui.filter.FilterItem;

import java.util.ArrayList;

public class MoreImageEditingActivity extends AppCompatActivity implements FilterAdapter.FilterSelectListener {
    /**
     * The index of each title is the position that onFilterSelected receives and the case number
     * in filterMatrix, so "Original" must stay at 0 and the order must match the switch.
     */
    public static final String[] FILTER_TITLES = {"Original", "Gray", "Sepia", "Invert"};

    public ImageView imageView;
    /**
     * The bitmap every filter starts from; onCreate sets it and nothing here replaces it.
     */
    public Bitmap originalBitmap;
    /**
     * The last result shown; it starts as the very same object as originalBitmap.
     */
    public Bitmap filteredBitmap;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_image_editing);
        originalBitmap = GlobalState.currentBitmap;
        filteredBitmap = originalBitmap;
        imageView = (ImageView) findViewById(R.id.filterImage);
        imageView.setImageBitmap(filteredBitmap);

        ArrayList<FilterItem> filters = new ArrayList<>();
        for (String title : FILTER_TITLES) {
            // Every entry shares one thumbnail drawable; only the title tells them apart.
            filters.add(new FilterItem(R.drawable.filter_thumb, title));
        }
        RecyclerView filterList = (RecyclerView) findViewById(R.id.filterList);
        filterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filterList.setAdapter(new FilterAdapter(this, filters));

        findViewById(R.id.filterNext).setOnClickListener(new MoreEditingNextListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.intritial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new MoreEditingAdListener(this));
    }

    @Override
    public void onFilterSelected(int position) {
        // The filter always starts from originalBitmap, so choosing Gray and then Sepia gives
        // plain Sepia, not Sepia applied to Gray.
        filteredBitmap = applyFilter(originalBitmap, filterMatrix(position));
        imageView.setImageBitmap(filteredBitmap);
    }

    // The ColorMatrix of filter i; null for the first, the original.
    public static ColorMatrix filterMatrix(int i) {
        // A new ColorMatrix is the identity, so any case that changes nothing would return the
        // image as it was.
        ColorMatrix matrix = new ColorMatrix();
        switch (i) {
            case 1:
                // Saturation 0 replaces R, G and B with one weighted grey value, so the image
                // turns monochrome.
                matrix.setSaturation(0);
                return matrix;
            case 2:
                matrix.setSaturation(0);
                ColorMatrix tint = new ColorMatrix();
                // The tint is post-concatenated, so it runs after the desaturation: red stays
                // full, green is scaled by 0.8 and blue by 0.6. A grey of 100 becomes (100, 80,
                // 60), a brown tone.
                tint.setScale(1f, 0.8f, 0.6f, 1f);
                matrix.postConcat(tint);
                return matrix;
            case 3:
                // Each colour row is -1 times its own channel plus an offset of 255, and the alpha
                // row is left as it was. Red 200 becomes 55, and black becomes white.
                matrix.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                return matrix;
            default:
                // Position 0 and any position outside 1..3 give null, which applyFilter treats as
                // "no filter".
                return null;
        }
    }

    /**
     * Follows the ColorMatrix layout: each output channel is its row's four weights times (R, G,
     * B, A) plus the row's fifth entry as an offset, rounded and then clamped to 0..255. For null
     * it returns source itself; otherwise it returns a new ARGB_8888 bitmap and leaves source
     * unchanged.
     */
    public static Bitmap applyFilter(Bitmap source, ColorMatrix matrix) {
        if (matrix == null) {
            // The same object is returned, not a copy, so filteredBitmap and originalBitmap can be
            // one bitmap.
            return source;
        }
        float[] m = matrix.getArray();
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        // A stride of w packs the rows back to back, so pixel (x, y) sits at index y*w + x.
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int p = 0; p < pixels.length; p++) {
            int c = pixels[p];
            // Channels go in as R, G, B, A, matching the column order of the matrix rows.
            float[] in = {Color.red(c), Color.green(c), Color.blue(c), Color.alpha(c)};
            int[] out = new int[4];
            for (int row = 0; row < 4; row++) {
                // The sum starts from the row's offset column, index 4, and then adds the weighted
                // channels.
                float v = m[row * 5 + 4];
                for (int k = 0; k < 4; k++) {
                    v += m[row * 5 + k] * in[k];
                }
                // The clamp is needed before packing, because Color.argb shifts and ORs the
                // values. Something like -10 or 300 would corrupt the other channels. For an
                // inverted 0 the result is 255, already in range.
                out[row] = Math.max(0, Math.min(255, Math.round(v)));
            }
            // The rows ran R, G, B, A, so out[3] is the alpha and goes first into argb.
            pixels[p] = Color.argb(out[3], out[0], out[1], out[2]);
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }
}
