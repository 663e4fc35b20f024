/*
 * RecyclerView adapter for a grid of house ads. Each cell is inflated from ads_grid_item, Glide
 * loads its icon from the item's icon string, and a tap opens the item's URL through an
 * ACTION_VIEW intent. The adapter keeps the caller's list itself, not a copy, so after that list
 * changes, updateRange must be called to rebind the affected positions.
 */
package app.ui.common.helper.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import gami.keyboard.hairstyle.topdeveloper.R;

import java.util.ArrayList;

public class AdsAdapter extends RecyclerView.Adapter<AdsAdapter.AdHolder> {
    public final Context context;
    public final ArrayList<AdItem> adItems;

    public AdsAdapter(Context context, ArrayList<AdItem> adItems) {
        this.context = context;
        this.adItems = adItems;
    }

    /**
     * Only notifies RecyclerView; positions start through start+count-1 are then rebound from
     * adItems.
     */
    public void updateRange(int start, int count) {
        notifyItemRangeChanged(start, count);
    }

    @Override
    public AdHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdHolder(LayoutInflater.from(context).inflate(R.layout.ads_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AdHolder holder, int position) {
        // The holder keeps the bound item, so a tap opens the URL of whatever item the recycled
        // cell currently shows.
        holder.adItem = adItems.get(position);
        Glide.with(context).load(holder.adItem.getIcon()).into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return adItems.size();
    }

    public static class AdHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView icon;
        public AdItem adItem;

        public AdHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.ad_icon);
            // The holder itself handles clicks on the whole cell.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adItem.getUrl()));
            // NEW_TASK lets the view's context start the activity even when that context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        }
    }
}
