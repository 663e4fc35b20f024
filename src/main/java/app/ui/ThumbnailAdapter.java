/*
 * RecyclerView adapter for the ImageItem list: each bind loads the item's title string through
 * Glide into the row thumbnail, with ImageLoadListener hiding the row's spinner when the request
 * ends, and attaches an ItemClickListener for that position. The list is also published to
 * IntentKeys.imageItems.
 */
package app.ui;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import app.ui.model.ImageItem;

import gami.keyboard.hairstyle.topdeveloper.R;

import java.util.ArrayList;

public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailViewHolder> {
    public ArrayList<String> names = new ArrayList<String>();
    public ArrayList<ImageItem> items = new ArrayList<ImageItem>();
    public ImageItem currentItem;
    public Activity activity;
    public LayoutInflater inflater;

    public ThumbnailAdapter(Activity context, ArrayList<ImageItem> items) {
        activity = context;
        inflater = LayoutInflater.from(activity);
        this.items = items;
        IntentKeys.imageItems = items;
    }

    public static Activity getActivity(ThumbnailAdapter owner) {
        return owner.activity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, int position) {
        // Overwritten on every bind, so it holds the most recently bound item rather than any
        // particular row.
        currentItem = items.get(position);
        // The title is passed to Glide as the load source.
        DrawableTypeRequest<String> builder = Glide.with(activity).load(currentItem.getTitle());
        builder.listener(new ImageLoadListener(this, holder));
        builder.into(holder.thumbnail);

        // A fresh listener per bind keeps the click tied to the row's current position after
        // recycling.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate the same layout; with the default view type of 0 the cached
        // inflater below is used.
        if (viewType != 0) {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.jsonlist_item, parent, false);

            return new ThumbnailViewHolder(itemView);
        }
        return new ThumbnailViewHolder(inflater.inflate(R.layout.jsonlist_item, parent, false));

    }


    public class ThumbnailViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public ProgressBar progressBar;

        public ThumbnailViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            thumbnail = (ImageView) view.findViewById(R.id.singal_item);
        }
    }


}
