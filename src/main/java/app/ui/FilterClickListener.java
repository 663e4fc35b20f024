package app.ui;

import android.view.View;

public class FilterClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final int position;

    public FilterClickListener(FilterAdapter filterAdapter, int i) {
        this.adapter = filterAdapter;
        this.position = i;
    }

    public void onClick(View view) {
        this.adapter.selectedIndex = String.valueOf(this.position);
        this.adapter.notifyDataSetChanged();
        this.adapter.selectListener.onFilterSelected(this.position);
    }
}
