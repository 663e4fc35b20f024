/*
 * Runs the app end to end against a local ContentServer. Before any screen is built, the
 * trending-hairstyle address and each HouseAdsActivity's ads address are pointed at that server.
 * Starting from Start_Activity, it follows the chain of started activities. Each one is built from
 * the intent that started it, and the main looper is idled ten seconds so timed hand-overs fire.
 * When a screen starts nothing more, it prints that screen's view tree and stops the server.
 */
package gami.keyboard.hairstyle.topdeveloper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ui.IntentKeys;
import contentserver.ContentServer;
import gami.keyboard.hairstyle.topdeveloper.homeads.HouseAdsActivity;

// The README's start: runs the app from its launcher activity under Robolectric and prints the screen it reaches.
// Not part of the test run (surefire excludes it); started with -Dtest=Launch.
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // The port comes from the content.port system property, and is 8089 when that property is
        // not set.
        ContentServer server = ContentServer.start(Integer.getInteger("content.port", 8089));
        IntentKeys.trendingHairstyleUrl = server.url("/hairstyle/trandhairstyle.json");
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityPreCreated(Activity activity, Bundle state) {
                // This callback comes before the activity's onCreate, so the ads address is
                // already set when the screen first runs.
                if (activity instanceof HouseAdsActivity) ((HouseAdsActivity) activity).adsUrl = server.url("/houseads/gridads.json");
            }
            // These callbacks are abstract in the interface and must be overridden, though nothing
            // is needed from them.
            public void onActivityCreated(Activity activity, Bundle state) {}
            public void onActivityStarted(Activity activity) {}
            public void onActivityResumed(Activity activity) {}
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) {}
        });
        Intent next = new Intent(app, Start_Activity.class);
        Activity screen = null;
        while (next != null) {
            // Passing the intent keeps its extras for the new screen. The intent must name a
            // component: one without it makes getComponent() null, and this line throws.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("started " + screen.getClass().getSimpleName());
            // Advancing the clock lets delayed posts, such as a splash timer, run before the next
            // started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // This is null once the screen just built started nothing, which ends the loop with
            // screen holding it. The loop runs at least once, so screen is never null below.
            next = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView(), "");
        server.stop();
    }

    /**
     * Walks the tree depth first, and skips an invisible or gone view together with all its
     * children. Only ids from the app's own resources are printed, because their top byte is 0x7f:
     * 0x7f0a0012 >>> 24 gives 0x7f. Framework ids and views without an id (-1) are left out, but
     * their children are still visited, with the indent still growing.
     */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() > 0 && view.getId() >>> 24 == 0x7f) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId()) + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
