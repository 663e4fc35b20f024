/*
 * Records a tapped filter position as the adapter's selection and rebinds the list so the border
 * moves. It then reports the position to the activity's listener.
 */
package app.ui;

import android.view.View;

public class FilterClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final int position;

    public FilterClickListener(FilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        this.adapter.selectedIndex = String.valueOf(this.position);
        this.adapter.notifyDataSetChanged();
        this.adapter.selectListener.onFilterSelected(this.position);
    }
}
