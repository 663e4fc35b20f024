/*
 * Tests the house-ads grid. One test serves the list from a local ContentServer and reads the same
 * JSON itself for the expected count and links. It waits for the grid to fill, taps the second app
 * and works both buttons of the exit dialog. The other tests clear the active network so the
 * screen reports being offline, and one feeds it a list whose second entry has no url.
 */
package gami.keyboard.hairstyle.topdeveloper.homeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import contentserver.ContentServer;
import gami.keyboard.hairstyle.topdeveloper.R;

import java.net.URL;
import java.util.Scanner;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HouseAdsActivityTest {
    private ContentServer server;

    @After
    public void stopServer() {
        // Only the grid test starts a server, so the others leave it null.
        if (server != null) server.stop();
    }

    private static HouseAdsActivity start(String adsUrl) {
        ActivityController<HouseAdsActivity> controller = Robolectric.buildActivity(HouseAdsActivity.class);
        // The controller makes the activity without running onCreate, so the address is set before
        // the screen can use it.
        controller.get().adsUrl = adsUrl;
        return controller.setup().get();
    }

    private static HouseAdsActivity startOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // With no active network the device looks offline. Loopback port 1 makes any request that
        // still goes out fail instead of reaching a server.
        return start("http://127.0.0.1:1/houseads/gridads.json");
    }

    @Test
    public void gridShowsEachAppATapOpensItsLinkAndExitDialogButtonsWork() throws Exception {
        server = ContentServer.start(0);
        String url = server.url("/houseads/gridads.json");
        // The \A delimiter makes the whole response one token, so the full list is parsed at once.
        JSONArray apps = new JSONArray(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next());
        HouseAdsActivity activity = start(url);
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recyclergrid);
        // Waits up to ten seconds for one grid child per entry; at least two entries are needed
        // for the tap on position 1.
        for (int i = 0; i < 200 && grid.getChildCount() < apps.length(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(apps.length() >= 2);
        assertEquals(apps.length(), grid.getChildCount());

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The opened link must be entry 1's url exactly.
        assertEquals(apps.getJSONObject(1).getString("url"), link.getDataString());

        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Not now must close the dialog and keep the screen. A second back opens a fresh dialog,
        // which is why the latest one is fetched again.
        dialog.findViewById(R.id.LinLayNotNow).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.LinLayExit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutNetworkItSaysSo() {
        startOffline();
        assertEquals("Please check the internet connectivity", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void malformedListStopsAtTheBadEntry() throws Exception {
        HouseAdsActivity activity = startOffline();
        activity.loadAdsFromJson(new JSONArray("[{\"icon\":\"a.png\",\"url\":\"https://x/1\"},{\"icon\":\"b.png\"},"
                + "{\"icon\":\"c.png\",\"url\":\"https://x/3\"}]"));
        // The entry without url ends loading, so the valid third entry is dropped too, leaving
        // only the first.
        assertEquals(1, activity.adItems.size());
        assertEquals("https://x/1", activity.adItems.get(0).getUrl());
    }
}
