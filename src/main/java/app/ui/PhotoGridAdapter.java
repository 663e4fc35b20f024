/*
 * Grid adapter that shows a thumbnail for each image file path. The two-argument constructor also
 * stores its list in the static sharedPaths, which a later one-argument construction reuses. On
 * every call, getView decodes the file at full size and crops it to a 110-pixel square.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import gami.keyboard.hairstyle.topdeveloper.R;

import java.util.ArrayList;

public class PhotoGridAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public ArrayList<String> paths = new ArrayList<String>();
    public static ArrayList<String> sharedPaths = new ArrayList<String>();
    public final int thumbSize = 110;

    class GridViewHolder{
        public ImageView imageView;
    }

    /**
     * Reuses the list last stored by the two-argument constructor, or an empty list if that
     * constructor has not run.
     */
    public PhotoGridAdapter(Context context){
        this.context = context;
        this.paths = sharedPaths;
    }

    public PhotoGridAdapter(Context context, ArrayList<String> paths){
        this.inflater =(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.paths = paths;
        sharedPaths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public String getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder viewHolder;

        // A new row is inflated and its ImageView cached in a tag holder. Recycled rows fetch the
        // holder back instead of searching the view again.
        if(convertView == null){
            viewHolder = new GridViewHolder();
            convertView = inflater.inflate(R.layout.photo_grid, null);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.grid_item);

            convertView.setTag(viewHolder);
        }
        else{
            viewHolder = (GridViewHolder) convertView.getTag();
        }

        // The whole file is decoded, then extractThumbnail scales and centre-crops it to 110x110.
        // For example, a 1000x500 image is scaled to 220x110 and cropped to its middle 110
        // columns.
        Bitmap bitmap = BitmapFactory.decodeFile(paths.get(position));
        Bitmap imageBitmap = ThumbnailUtils.extractThumbnail(bitmap, thumbSize, thumbSize);
        viewHolder.imageView.setImageBitmap(imageBitmap);

        return  convertView;
    }
}
