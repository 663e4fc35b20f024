/*
 * RecyclerView adapter that shows hair sticker thumbnails from the app's assets. The constructor
 * publishes the name list to GlobalState and configures the shared Universal Image Loader
 * singleton. Each bind loads one asset image into the row's ImageView, but only while
 * GlobalState.stickerType is 1.
 */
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

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import gami.keyboard.hairstyle.topdeveloper.R;

import java.util.ArrayList;

public class HairStickerAdapter extends RecyclerView.Adapter<HairStickerAdapter.HairStickerViewHolder> {

    public ArrayList<String> hairStyleNames;
    public String currentCategory = "0";
    public Activity activity;
    public final LayoutInflater inflater;

    public HairStickerAdapter(Activity context, ArrayList<String> hairStyleNames) {
        this.hairStyleNames = hairStyleNames;
        GlobalState.hairStyleNames = hairStyleNames;
        this.initImageLoader(context);
        this.activity = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Builds display options and a loader configuration, then initialises the process-wide
     * ImageLoader. StickerListAdapter applies identical settings, and the library ignores a second
     * init on an already initialised loader, so whichever adapter runs first sets the
     * configuration.
     */
    public static void initImageLoader(Activity context) {
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.cacheOnDisk(true);
        optionsBuilder.showImageOnLoading(android.R.drawable.stat_sys_download);
        optionsBuilder.showImageForEmptyUri(android.R.drawable.ic_dialog_alert);
        optionsBuilder.showImageOnFail(android.R.drawable.stat_notify_error);
        optionsBuilder.considerExifParams(true);
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888 and has no alpha channel; a
        // 200x200 thumbnail takes 80,000 bytes rather than 160,000.
        optionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
        // Scales each image to exactly fill the target view size, enlarging small images as well.
        optionsBuilder.imageScaleType(ImageScaleType.EXACTLY_STRETCHED);
        DisplayImageOptions options = optionsBuilder.build();

        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(context);
        configBuilder.threadPoolSize(3);
        // Keeps one decoded size per image in the memory cache instead of several.
        configBuilder.denyCacheImageMultipleSizesInMemory();
        configBuilder.diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator());
        // LIFO serves the newest request first, so rows just scrolled into view load before ones
        // already gone.
        configBuilder.tasksProcessingOrder(QueueProcessingType.LIFO);
        configBuilder.defaultDisplayImageOptions(options);
        ImageLoaderConfiguration config = configBuilder.build();

        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
    }

    @Override
    public int getItemCount() {
        return hairStyleNames.size();
    }

    @Override
    public void onBindViewHolder(HairStickerViewHolder holder, int position) {
        if (GlobalState.stickerType == 1) {
            ImageLoader.getInstance().displayImage("assets://hairsticker/" + hairStyleNames.get(position), holder.image);
        }
    }

    @Override
    public HairStickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.hairstyleitem, parent, false);
        return new HairStickerViewHolder(view);
    }


    public class HairStickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public RelativeLayout border;
        public LinearLayout mainView;

        public HairStickerViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.imagemain);
            border = (RelativeLayout) itemView.findViewById(R.id.styleborder);
            mainView = (LinearLayout) itemView.findViewById(R.id.mainView);
        }
    }
}
