/*
 * RecyclerView adapter that shows filter thumbnails with their titles and highlights one selected
 * entry. The selection is held as a decimal string in selectedIndex and compared with each bound
 * position. A thumbnail click goes through FilterClickListener, which updates that index, rebinds
 * every row, and then notifies the hosting activity through FilterSelectListener.
 */
package app.ui;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.filter.FilterItem;

import gami.keyboard.hairstyle.topdeveloper.R;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    public Activity activity;
    public ArrayList<FilterItem> items;
    /**
     * Parsed with Integer.parseInt on every bind, so it must stay a valid integer string; "0"
     * makes the first item start out selected.
     */
    public String selectedIndex = "0";
    public FilterSelectListener selectListener;

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView titleText;
        public RelativeLayout styleBorder;
        public LinearLayout mainView;

        public FilterViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.styleBorder = (RelativeLayout) view.findViewById(R.id.styleborder);
            this.titleText = (TextView) view.findViewById(R.id.txtTitle);
            this.mainView = (LinearLayout) view.findViewById(R.id.mainView);
        }
    }

    public interface FilterSelectListener {
        public void onFilterSelected(int position);
    }

    public FilterAdapter(Activity activity, ArrayList<FilterItem> items) {
        this.items = items;
        this.activity = activity;
        // The activity passed in must implement FilterSelectListener, otherwise this cast throws
        // ClassCastException during construction.
        this.selectListener = (FilterSelectListener) activity;
    }


    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.new_filter_adt, parent, false));
    }


    public void onBindViewHolder(FilterViewHolder holder, int position) {
        holder.thumbnail.setImageResource(this.items.get(position).getImageResource());
        holder.titleText.setText(this.items.get(position).getTitle());
        // INVISIBLE rather than GONE keeps unselected rows the same size; with selectedIndex "2",
        // only position 2 shows the border.
        holder.styleBorder.setVisibility(position == Integer.parseInt(this.selectedIndex) ? View.VISIBLE : View.INVISIBLE);
        // Each bind sets a fresh listener that captures this position, replacing the listener from
        // the row's earlier use.
        holder.thumbnail.setOnClickListener(new FilterClickListener(this, position));
    }


    public int getItemCount() {
        return this.items.size();
    }
}
