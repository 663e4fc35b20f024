package app.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import gami.keyboard.hairstyle.topdeveloper.R;

import java.util.ArrayList;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    public final LayoutInflater inflater;
    public Activity activity;
    public ArrayList<String> imagePaths;
    public String selectedId = "0";
    public ColorAdapter(Activity activity, ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths;
        // The same list reference is stored globally, so later changes to either are seen through
        // both.
        GlobalState.hairStyleNames = imagePaths;
        // The loader must be configured before any row is bound, because onBindViewHolder uses the
        // singleton that this call initialises.
        configureImageLoader(activity);
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }
    
    /**
     * Builds display options and a loader configuration, then installs them into the global
     * ImageLoader. The options cache in memory and on disk, use system icons while loading, for
     * empty URIs and on failure, honour EXIF data, and stretch RGB_565 bitmaps to the view. The
     * configuration uses three worker threads, LIFO task order and MD5-hashed disk cache file
     * names.
     */
    public static void configureImageLoader(Activity activity) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.showImageOnLoading(android.R.drawable.stat_sys_download);
        builder.showImageForEmptyUri(android.R.drawable.ic_dialog_alert);
        builder.showImageOnFail(android.R.drawable.stat_notify_error);
        builder.considerExifParams(true);
        // RGB_565 stores two bytes per pixel instead of four, halving memory for decoded
        // thumbnails at the cost of transparency.
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        builder.imageScaleType(ImageScaleType.EXACTLY_STRETCHED);
        DisplayImageOptions options = builder.build();
        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(activity);
        configBuilder.threadPoolSize(3);
        configBuilder.denyCacheImageMultipleSizesInMemory();
        configBuilder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // With LIFO order, the most recently requested image loads first, which favours rows that
        // have just scrolled into view.
        configBuilder.tasksProcessingOrder(QueueProcessingType.LIFO);
        configBuilder.defaultDisplayImageOptions(options);
        ImageLoaderConfiguration config = configBuilder.build();

        ImageLoader.getInstance().init(config);
    }

    @Override
    public int getItemCount() {
        return this.imagePaths.size();
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        // For any sticker type other than 10 the holder is left untouched, so a recycled ImageView
        // keeps whatever image it showed before.
        if (GlobalState.stickerType == 10) {
            ImageLoader.getInstance().displayImage("assets://color/" + this.imagePaths.get(position), holder.imageView);
        }
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A fresh inflater from the stored activity is used here rather than the inflater field.
        // The row is inflated against the parent without being attached.
        return new ColorViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.hairstyleitem, parent, false));
    }

    /**
     * Holds the row's image view plus its border and root layouts. Within this adapter only
     * imageView is read.
     */
    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public RelativeLayout styleBorder;
        public LinearLayout mainLayout;

        public ColorViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.imagemain);
            this.styleBorder = (RelativeLayout) itemView.findViewById(R.id.styleborder);
            this.mainLayout = (LinearLayout) itemView.findViewById(R.id.mainView);
        }
    }
}
