/*
 * Tests the hairstyle grid against a local ContentServer, and supplies waitFor and openViewer,
 * which HairStyleViewActivityTest reuses. openViewer builds the grid and waits for all three
 * thumbnails to load. It taps one item and builds the viewer from the intent the grid started,
 * then waits for the viewer's pages. A second test points the URL at a missing file and checks the
 * grid stays empty and open.
 */
package gami.keyboard.hairstyle.topdeveloper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.widget.ImageView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.IntentKeys;
import contentserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class HairstyleActivityTest {
    ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start(0);
        IntentKeys.trendingHairstyleUrl = server.url("/hairstyle/trandhairstyle.json");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // Runs the main looper (and lets background threads work) until the condition holds, at most 10 s.
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round advances the looper clock 20 ms and sleeps 20 ms of real time for background
        // threads. When the 500 rounds run out it returns without failing, so callers assert
        // afterwards.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    static ImageView thumbnail(HairstyleActivity grid, int index) {
        // getChildAt indexes the attached child views, which here match adapter positions because
        // all three items fit on screen.
        return (ImageView) grid.recyclerView.getChildAt(index).findViewById(R.id.singal_item);
    }

    // Opens the grid, waits for its items, taps the one at index and returns the viewer it starts, once its pages are there.
    static HairStyleViewActivity openViewer(int index) throws InterruptedException {
        HairstyleActivity grid = Robolectric.buildActivity(HairstyleActivity.class).setup().get();
        // Waits for the third thumbnail's drawable, not just the child count, since images load
        // after the items appear.
        waitFor(() -> grid.recyclerView.getChildCount() == 3 && thumbnail(grid, 2).getDrawable() != null);
        assertEquals(3, grid.recyclerView.getChildCount());
        // The grid lays items out in two columns.
        assertEquals(2, ((GridLayoutManager) grid.recyclerView.getLayoutManager()).getSpanCount());
        assertNotNull(thumbnail(grid, 2).getDrawable());
        grid.recyclerView.getChildAt(index).performClick();
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(HairStyleViewActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent the grid started, so the viewer receives whatever extras the grid
        // put on it.
        HairStyleViewActivity viewer = Robolectric.buildActivity(HairStyleViewActivity.class, next).setup().get();
        // The viewer's pages also arrive asynchronously, so openViewer returns only once all three
        // are there.
        waitFor(() -> viewer.imgpager.getAdapter().getCount() == 3);
        return viewer;
    }

    @Test
    public void gridShowsThreeHairstylesAndTapOpensViewerOnThatOne() throws Exception {
        HairStyleViewActivity viewer = openViewer(2);
        assertEquals(3, viewer.imgpager.getAdapter().getCount());
        // The viewer opens on the page matching the tapped grid position.
        assertEquals(2, viewer.imgpager.getCurrentItem());
    }

    @Test
    public void serverErrorLeavesGridEmpty() throws Exception {
        IntentKeys.trendingHairstyleUrl = server.url("/hairstyle/missing.json");
        HairstyleActivity grid = Robolectric.buildActivity(HairstyleActivity.class).setup().get();
        // A failed load gives no signal to wait on, so this simply waits a fixed two seconds of
        // real time.
        long end = System.currentTimeMillis() + 2000; // the 404 answer comes within this
        waitFor(() -> System.currentTimeMillis() > end);
        // On an error response the grid never gets an adapter, and the activity is not finished.
        assertNull(grid.recyclerView.getAdapter());
        assertEquals(0, grid.recyclerView.getChildCount());
        assertFalse(grid.isFinishing());
    }
}
