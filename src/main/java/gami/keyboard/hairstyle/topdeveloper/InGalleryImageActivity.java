/*
 * Lets the user browse device images from the MediaStore. Albums are listed first in a ListView,
 * and picking one fills a GridView with that album's images. A counter shows "selected/max", with
 * max taken from the launching intent. onCreate starts a banner and an interstitial ad, then sets
 * up the toolbar, looks up the views, queries albums and attaches click listeners built with this
 * activity. The public lists (albums, images, selectedPaths) and selectedCount act as state shared
 * with those listener classes. The static helpers expose the interstitial and the bucket loader to
 * them. The toolbar title doubles as navigation state: the default title means the album list is
 * at top level.
 */
package gami.keyboard.hairstyle.topdeveloper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.ui.AlbumItem;
import app.ui.BucketItemClickListener;
import app.ui.DoneButtonListener;
import app.ui.GalleryItemRemoveListener;
import app.ui.ImageExitDialogCancelListener;
import app.ui.ImageExitDialogListener;
import app.ui.ImageSelectItemListener;
import app.ui.InGalleryAdListener;
import app.ui.IntentKeys;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;

public class InGalleryImageActivity extends AppCompatActivity {
    public ImageGridAdapter imageAdapter;
    public AdView adView;
    public int maxSelectable;
    public TextView toolbarTitle;
    public RecyclerView recyclerView;
    public LinearLayoutManager horizontalLayoutManager;
    public TextView totalCountView;
    public GridView gridView;
    public ListView listView;
    public Activity activity = this;
    public AlbumAdapter albumAdapter;
    public ArrayList<AlbumItem> albums=new ArrayList<AlbumItem>();
    public int selectedCount = 0;
    public PhotoStripAdapter photoAdapter;
    public ArrayList<Image> images=new ArrayList<Image>();
    public ArrayList<String> selectedPaths = new ArrayList<String>();

    public InterstitialAd interstitialAd;

    /**
     * Column order matters: the loaders read index 0 as bucket id, 1 as bucket name, 2 as file
     * path and 3 as image id.
     */
    public final String[] projection = new String[]{MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};

    /**
     * Static accessor so code outside this class can reach the interstitial.
     */
    public static InterstitialAd getInterstitialAd(InGalleryImageActivity activity) {
        return activity.interstitialAd;
    }

    /**
     * Forwards a bucket id, given as text, to loadBucketImages.
     */
    public static void loadBucket(InGalleryImageActivity activity, String bucketId) {
        activity.loadBucketImages(bucketId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chooseingallery_image);

        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        loadInterstitial();

        // Order matters: initViews must run before loadAlbums, which sets an adapter on listView,
        // and before setupListeners, which attaches to totalCountView, listView and gridView.
        setupToolbar();
        initViews();
        loadAlbums();
        setupListeners();
        // Allow file:// URIs to be shared on API 24+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Looked up by name through reflection; invoking with a null receiver works
                // because the method is static. Any failure is only printed, leaving the default
                // policy in place.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void loadInterstitial() {

        // Built with the application context; the listener is given this activity so it can reach
        // the activity's state.
        interstitialAd = new InterstitialAd(this.getApplicationContext());
        interstitialAd.setAdUnitId(this.getApplicationContext().getResources().getString(R.string.intritial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new InGalleryAdListener(InGalleryImageActivity.this));
    }

    /**
     * Installs the toolbar as action bar with a custom back arrow and sets the default title,
     * which onBackPressed later compares against.
     */
    public final void setupToolbar() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarofmain);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_button);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);

        // The font file must be present in assets; createFromAsset throws if it cannot be loaded.
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "AvenirLTStd-Medium.otf");

        toolbarTitle.setTypeface(myCustomFont);
        toolbarTitle.setText(getResources().getString(R.string.ImageSelectionActivity_Title));
    }

    public final void initViews() {

        // The limit arrives as a String and is parsed, so missing extras or non-numeric text throw
        // here. MainFirst passes "1", which gives a limit of 1.
        maxSelectable = Integer.parseInt(getIntent().getExtras().getString(IntentKeys.MAX_SELECTABLE));
        totalCountView = (TextView) findViewById(R.id.txtTotalImg);
        gridView = (GridView) findViewById(R.id.gridView);
        listView = (ListView) findViewById(R.id.listView);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        horizontalLayoutManager = new LinearLayoutManager(InGalleryImageActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);

        // Shows for example "0/1" before anything is picked.
        totalCountView.setText(selectedCount + "/" + maxSelectable);
    }

    public final void setupListeners() {
        totalCountView.setOnClickListener(new DoneButtonListener(this));
        listView.setOnItemClickListener(new BucketItemClickListener(this));
        gridView.setOnItemClickListener(new ImageSelectItemListener(this));
    }

    /**
     * Finds one album per MediaStore bucket. Rows come sorted by DATE_ADDED ascending and are
     * walked from the last row backwards, so the newest image of each bucket is met first and
     * becomes its cover. A second query per new bucket counts its rows. If the provider returns no
     * cursor, a blocking dialog is shown instead, and another dialog appears when no album
     * qualifies.
     */
    public final void loadAlbums() {
        Context context = getApplicationContext();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null,
                null, MediaStore.Images.ImageColumns.DATE_ADDED);
        // A null cursor means the media provider could not be queried; the dialog cannot be
        // dismissed except through its Ok button.
        if(cursor == null) {
            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setMessage(getResources().getString(R.string.sdcard_error));
            alert.setPositiveButton("Ok", new ImageExitDialogListener(this));
            alert.setCancelable(false);
            alert.show();
            return;
        }

        // Capacity is only a size hint; albums are far fewer than rows.
        ArrayList<AlbumItem> temp = new ArrayList<AlbumItem>(cursor.getCount());
        HashSet<Long> albumSet = new HashSet<Long>();
        File file;
        if (cursor.moveToLast()) {

            do {
                // interrupted() also clears the flag; returning here leaves albums unchanged.
                if (Thread.interrupted()) {
                    return;
                }
                long albumId = cursor.getLong(cursor.getColumnIndex(projection[0]));
                String album = cursor.getString(cursor.getColumnIndex(projection[1]));
                String image = cursor.getString(cursor.getColumnIndex(projection[2]));

                // A bucket already in the set is skipped, so each bucket id yields at most one
                // AlbumItem.
                if (!albumSet.contains(albumId)) {
                    file = new File(image);
                    // If a bucket's newest file is missing, the bucket is not marked as seen, so
                    // an older row of the same bucket whose file exists can still become the
                    // cover.
                    if (file.exists()) {
                        Cursor imageCursor = getContentResolver().query(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                                MediaStore.Images.ImageColumns.BUCKET_ID + " =?",
                                new String[]{"" + albumId}, MediaStore.Images.ImageColumns.DATE_ADDED);
                        // The count is the raw number of rows in the bucket, including rows whose
                        // files no longer exist, stored as text.
                        temp.add(new AlbumItem(albumId, album, image, "" + imageCursor.getCount()));

                        albumSet.add(albumId);
                        imageCursor.close();
                    }
                }
            } while (cursor.moveToPrevious());
        }
        cursor.close();

        if (albums == null) {
            albums = new ArrayList<AlbumItem>();
        }
        // Clearing and refilling keeps the same list object, so anything already holding a
        // reference to albums sees the new contents.
        albums.clear();
        albums.addAll(temp);

        // The adapter reads straight from albums, so later edits to the list show after the
        // adapter is notified or replaced.
        albumAdapter = new AlbumAdapter(getApplicationContext(), albums);
        listView.setAdapter(albumAdapter);

        if (albums.size() == 0) {

            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setMessage(getResources().getString(R.string.no_image));
            alert.setPositiveButton("Ok", new ImageExitDialogCancelListener(this));
            alert.setCancelable(false);
            alert.show();
        }
    }

    @Override
    public void onBackPressed() {
        // The default title marks the top level, so back closes the screen. Any other title is
        // treated as being inside an album, and back restores the title and shows the album list
        // again.
        if (toolbarTitle.getText().equals(getResources().getString(R.string.ImageSelectionActivity_Title))) {
            finish();
            super.onBackPressed();
        } else {

            toolbarTitle.setText(getResources().getString(R.string.ImageSelectionActivity_Title));
            listView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads the grid for one bucket while keeping check marks. It first collects the ids of
     * images that are checked and whose files still exist. It then queries the bucket newest first
     * and marks any row whose id was collected. For example, a checked image with id 42 that is
     * still in this bucket comes back with isSelected true. Rows whose files are missing are
     * dropped.
     */
    public final void loadBucketImages(String bucketId) {

        HashSet<Long> selectedImages = new HashSet<Long>();

        File file;
        if (images != null) {
            int count = images.size();
            for (int i = 0; i < count; i++) {
                Image image = images.get(i);
                file = new File(image.path);
                if (file.exists() && image.isChecked) {
                    selectedImages.add(image.id);
                }
            }
        }
        Cursor imagecursor = getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.ImageColumns.BUCKET_ID + " =?",
                new String[]{bucketId}, MediaStore.Images.ImageColumns.DATE_ADDED);
        ArrayList<Image> temp = new ArrayList<Image>(imagecursor.getCount());
        if (imagecursor.moveToLast()) {
            do {
                if (Thread.interrupted()) {
                    return;
                }

                // Image id comes from _ID (index 3), while name comes from the bucket display name
                // (index 1), so every Image in a bucket carries the album's name.
                long id = imagecursor.getLong(imagecursor.getColumnIndex(projection[3]));
                String name = imagecursor.getString(imagecursor.getColumnIndex(projection[1]));
                String path = imagecursor.getString(imagecursor.getColumnIndex(projection[2]));

                boolean isSelected = selectedImages.contains(id);
                if (new File(path).exists()) {
                    temp.add(new Image(id, name, path, isSelected));
                }

            } while (imagecursor.moveToPrevious());
        }
        imagecursor.close();

        if (images == null) {
            images = new ArrayList<Image>();
        }
        // Same list object is refilled, so other holders of images see the new contents.
        images.clear();
        images.addAll(temp);
        // A new adapter is made on each load rather than notifying the old one.
        imageAdapter = new ImageGridAdapter(getApplicationContext(), images);
        gridView.setAdapter(imageAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's home arrow goes through onBackPressed, so it behaves exactly like the back
        // key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Feeds album rows to the ListView. getItem and getItemId both return the position, not the
     * AlbumItem.
     */
    public class AlbumAdapter extends BaseAdapter {

        public Context context;
        public ArrayList<AlbumItem> albums;

        public AlbumAdapter(Context context, ArrayList<AlbumItem> albums) {
            this.albums = albums;
            this.context = context;
        }

        @Override
        public int getCount() {
            return albums.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row is inflated on every call; convertView is not reused and the holder is not
            // stored on the row.
            View row = LayoutInflater.from(context).inflate(R.layout.photo_select_editor_adapter, parent, false);
            AlbumViewHolder viewHolder = new AlbumViewHolder();
            viewHolder.imageView = (ImageView) row.findViewById(R.id.album_img);
            viewHolder.title = (TextView) row.findViewById(R.id.album_name);
            viewHolder.albumImgCount = (TextView) row.findViewById(R.id.album_total);
            viewHolder.title.setText(albums.get(position).getName());

            // Glide loads the cover file asynchronously and shows the placeholder until it
            // arrives.
            DrawableTypeRequest<String> glideRequest = Glide.with(context).load(albums.get(position).getCoverPath());
            glideRequest.placeholder(R.drawable.placeholder);
            glideRequest.into(viewHolder.imageView);
            // Rendered in parentheses, e.g. "(12)".
            viewHolder.albumImgCount.setText("(" + albums.get(position).getImageCount() + ")");

            return row;
        }

        public class AlbumViewHolder {
            public ImageView imageView;
            public TextView title, albumImgCount;
        }
    }

    /**
     * Feeds image thumbnails to the GridView by file path. It shows no check state, and getItem
     * returns the position.
     */
    public class ImageGridAdapter extends BaseAdapter {

        public Context context;
        public ArrayList<Image> imageList;

        public ImageGridAdapter(Context context, ArrayList<Image> imageList) {
            this.imageList = imageList;
            this.context = context;
        }

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = LayoutInflater.from(context).inflate(R.layout.final_photo_adapter, parent, false);
            GridViewHolder viewHolder = new GridViewHolder();
            viewHolder.imageView = (ImageView) row.findViewById(R.id.imagegrid);

            DrawableTypeRequest<String> glideRequest = Glide.with(context).load(imageList.get(position).path);
            glideRequest.placeholder(R.drawable.placeholder);
            glideRequest.into(viewHolder.imageView);

            return row;
        }

        public class GridViewHolder {
            public ImageView imageView;
        }


    }

    /**
     * RecyclerView adapter over a list of image path strings. Each item shows a thumbnail and a
     * delete area.
     */
    public class PhotoStripAdapter extends RecyclerView.Adapter<PhotoStripAdapter.PhotoViewHolder> {

        public Context context;
        public ArrayList<String> imageList;
        /**
         * Outer activity reference kept so code holding the adapter can reach the activity.
         */
        public InGalleryImageActivity activity = InGalleryImageActivity.this;

        public PhotoStripAdapter(Context context, ArrayList<String> imageList) {
            this.imageList = imageList;
            this.context = context;
        }

        @Override
        public PhotoViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

            return new PhotoViewHolder(LayoutInflater.from(context).inflate(R.layout.choose_image_adapter, parent, false));
        }

        @Override
        public void onBindViewHolder(final PhotoViewHolder holder, int position) {


            DrawableTypeRequest<String> glideRequest = Glide.with(context).load(imageList.get(position));
            glideRequest.placeholder(R.drawable.placeholder);
            glideRequest.into(holder.imageView);
            // The position is captured at bind time and handed to the remove listener together
            // with this adapter.
            holder.deleteLayout.setOnClickListener(new GalleryItemRemoveListener(this, position));

        }

        @Override
        public int getItemCount() {
            return imageList.size();
        }

        /**
         * Looks up the thumbnail and delete views once per created view, so binding only fills
         * them.
         */
        public class PhotoViewHolder extends RecyclerView.ViewHolder {

            public ImageView imageView;
            public RelativeLayout deleteLayout;

            public PhotoViewHolder(View itemView) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.imageView);
                deleteLayout = (RelativeLayout) itemView.findViewById(R.id.delete_img);
            }
        }
    }
}
