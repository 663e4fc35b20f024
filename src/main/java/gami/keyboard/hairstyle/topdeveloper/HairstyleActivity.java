/*
 * Shows the trending hairstyle list as a two-column grid of thumbnails. onCreate binds the views
 * and starts a Volley GET for the JSON array at IntentKeys.trendingHairstyleUrl. loadTitles turns
 * such an array into ImageItems and installs a ThumbnailAdapter with a grid layout manager.
 */
package gami.keyboard.hairstyle.topdeveloper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.android.volley.toolbox.Volley;

import app.ui.IntentKeys;
import app.ui.HairstyleBackListener;
import app.ui.HairstyleErrorListener;
import app.ui.HairstyleJsonRequest;
import app.ui.JsonResponseListener;
import app.ui.ThumbnailAdapter;
import app.ui.model.ImageItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HairstyleActivity extends AppCompatActivity {
    public ImageView back;

    public RecyclerView recyclerView;
    public ArrayList<ImageItem> items = new ArrayList<>();
    public ThumbnailAdapter adapter;
    /**
     * Number of grid columns passed to GridLayoutManager in loadTitles.
     */
    public int columnCount = 2;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hairstyle);
        recyclerView = (RecyclerView) findViewById(R.id.jsonrecyclerview);
        back = (ImageView) findViewById(R.id.backed);
        loadHairstyles();
        back.setOnClickListener(new HairstyleBackListener(this));

    }

    /**
     * Method 0 is Volley's GET; a new request queue is created on each call.
     */
    public final void loadHairstyles() {
        HairstyleJsonRequest request = new HairstyleJsonRequest(this, 0, IntentKeys.trendingHairstyleUrl, null, new JsonResponseListener(this), new HairstyleErrorListener(this));
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Every element needs a string "title". At the first element without one, the method returns
     * before any adapter is made, so the grid stays empty.
     */
    public void loadTitles(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject object = array.getJSONObject(i);

                ImageItem item = new ImageItem();
                item.setTitle(object.getString("title"));
                items.add(item);

            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        }
        try {
            adapter = new ThumbnailAdapter(HairstyleActivity.this, items);
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(HairstyleActivity.this, columnCount);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            // Notifies the adapter for the whole list, positions 0 to items.size() - 1.
            adapter.notifyItemRangeChanged(0, items.size());
        } catch (Exception e) {
        }

    }


}
