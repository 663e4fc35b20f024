/*
 * Click handler for one thumbnail row: it records the row's position and title in IntentKeys, then
 * opens HairStyleViewActivity with the title passed as the "image" extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import gami.keyboard.hairstyle.topdeveloper.HairStyleViewActivity;

public class ItemClickListener implements View.OnClickListener {
    public final ThumbnailAdapter owner;
    public final int position;

    public ItemClickListener(ThumbnailAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Position is fixed when the listener is made in onBindViewHolder.
        IntentKeys.selectedPosition = position;
        Intent i = new Intent(ThumbnailAdapter.getActivity(owner), HairStyleViewActivity.class);
        i.putExtra("image", owner.items.get(position).getTitle());
        IntentKeys.selectedImagePath = owner.items.get(position).getTitle();
        ThumbnailAdapter.getActivity(owner).startActivity(i);
    }
}
