/*
 * Application class that creates at most one analytics tracker per TrackerScope and caches it in a
 * map. onCreate gets the APP_TRACKER tracker, sets a screen name and sends a single screen view
 * hit when the process starts.
 */
package com.dralatia.ultimatedemo;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class ParseApplication extends Application  {
    HashMap trackers = new HashMap();
    private static final String trackingId = "UA-XXXXXXXX-X";

    /**
     * The first call for a scope creates a tracker and stores it, and later calls return the
     * stored one. synchronized stops two threads from both creating a tracker for the same scope.
     */
    synchronized Tracker getTracker(TrackerScope scope) {

        if (!trackers.containsKey(scope)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            analytics.getLogger().setLogLevel(2);
            Tracker tracker = analytics.newTracker(trackingId);
            tracker.enableAdvertisingIdCollection(true);
            tracker.enableExceptionReporting(true);
            trackers.put(scope, tracker);
        }

        return (Tracker) trackers.get(scope);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        Tracker t = getTracker(
                TrackerScope.APP_TRACKER);

        t.setScreenName("Prime Cuts Market 1.0");
        t.send(new HitBuilders.ScreenViewBuilder().build());

    }

}
