/*
 * Follows the app's start. The splash screen starts MainActivity only once Splash.SPLASH_DELAY has
 * passed on the main looper, then finishes itself. The application makes one analytics tracker per
 * scope and returns the same one afterwards. The Tracker here is the stub, so its screenName and
 * hits fields can be read directly.
 */
package com.dralatia.ultimatedemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensMainActivityAfterItsDelay() {
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        // Nothing has been started yet, which shows that the splash posts its start with a delay
        // instead of starting at once.
        assertTrue(shadowOf(splash.get()).getNextStartedActivity() == null);

        // Advancing the main looper by exactly the delay runs the posted start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Splash.SPLASH_DELAY));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // MainActivity is built from the splash's own intent, as the system would start it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Prime Cuts Market", main.getSupportActionBar().getTitle());
        assertEquals("0", ((TextView) main.findViewById(R.id.counter)).getText().toString());
    }

    @Test
    public void applicationMakesItsTrackerOnceAndKeepsItPerScope() {
        ParseApplication app = (ParseApplication) RuntimeEnvironment.getApplication();
        Tracker tracker = app.getTracker(TrackerScope.APP_TRACKER);
        // The second call returns the same instance, and a single hit shows that the screen view
        // is sent once, when the tracker is made, not on every lookup.
        assertSame(tracker, app.getTracker(TrackerScope.APP_TRACKER));
        assertEquals("Prime Cuts Market 1.0", tracker.screenName);
        assertEquals(1, tracker.hits.size());
    }
}
