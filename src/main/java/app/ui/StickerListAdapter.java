/*
 * RecyclerView adapter that shows sticker thumbnails from one of six asset folders chosen by
 * GlobalState.stickerType. It publishes its name list to GlobalState, configures the shared
 * Universal Image Loader singleton, and on each bind loads the current name from the chosen folder
 * into the row's ImageView. The list holds only file names, so they must exist in the folder for
 * the current type.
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

public class StickerListAdapter extends RecyclerView.Adapter<StickerListAdapter.StickerViewHolder> {

    public String currentCategory = "0";
    public ArrayList<String> items;
    public Activity activity;
    public final LayoutInflater inflater;

    public StickerListAdapter(Activity context, ArrayList<String> stickerNames) {
        GlobalState.stickerNames = stickerNames;
        items = stickerNames;
        this.initImageLoader(context);
        this.activity = context;
        this.inflater = LayoutInflater.from(context);

    }

    /**
     * Same settings as HairStickerAdapter.initImageLoader; since the library ignores init on an
     * already initialised loader, only the first call from either adapter takes effect.
     */
    public static void initImageLoader(Activity context) {
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.cacheOnDisk(true);
        optionsBuilder.showImageOnLoading(android.R.drawable.stat_sys_download);
        optionsBuilder.showImageForEmptyUri(android.R.drawable.ic_dialog_alert);
        optionsBuilder.showImageOnFail(android.R.drawable.stat_notify_error);
        optionsBuilder.considerExifParams(true);
        // 2 bytes per pixel instead of 4 and no alpha channel, halving decoded memory.
        optionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
        optionsBuilder.imageScaleType(ImageScaleType.EXACTLY_STRETCHED);
        DisplayImageOptions options = optionsBuilder.build();

        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(context);
        // Three threads decode images in parallel.
        configBuilder.threadPoolSize(3);
        configBuilder.denyCacheImageMultipleSizesInMemory();
        // Disk cache files are named by the MD5 hash of the image URI, which keeps names
        // filesystem-safe whatever the URI contains.
        configBuilder.diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator());
        // Newest requests first, so rows now on screen load ahead of ones scrolled past.
        configBuilder.tasksProcessingOrder(QueueProcessingType.LIFO);
        configBuilder.defaultDisplayImageOptions(options);
        ImageLoaderConfiguration config = configBuilder.build();

        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        if (GlobalState.stickerType == 2) {
            ImageLoader.getInstance().displayImage("assets://beardsticker/" + items.get(position), holder.image);
        }
        if (GlobalState.stickerType == 3) {
            ImageLoader.getInstance().displayImage("assets://mustachesticker/" + items.get(position), holder.image);
        }
        if (GlobalState.stickerType == 4) {
            ImageLoader.getInstance().displayImage("assets://goggle/" + items.get(position), holder.image);
        }
        if (GlobalState.stickerType == 5) {
            ImageLoader.getInstance().displayImage("assets://cap/" + items.get(position), holder.image);
        }
        if (GlobalState.stickerType == 6) {
            ImageLoader.getInstance().displayImage("assets://tatoossticker/" + items.get(position), holder.image);
        }
        if (GlobalState.stickerType == 7) {
            ImageLoader.getInstance().displayImage("assets://mask/" + items.get(position), holder.image);
        }
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as HairStickerAdapter; attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.hairstyleitem, parent, false);
        return new StickerViewHolder(view);
    }


    public class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public RelativeLayout border;
        public LinearLayout mainView;

        public StickerViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.imagemain);
            border = (RelativeLayout) itemView.findViewById(R.id.styleborder);
            mainView = (LinearLayout) itemView.findViewById(R.id.mainView);
        }
    }
}
