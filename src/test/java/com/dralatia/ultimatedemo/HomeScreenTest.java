/*
 * Checks the home screen of MainActivity: its title, the user details read from preferences, the
 * push setup recorded by the OneSignal stub, the cart badge, the three tabs, back handling, the
 * slide timer's lifetime and what the push-open handler logs. shownPage locates the current tab
 * page through the fragment manager. Each test starts with AppFlow.launch. The OneSignal stub
 * keeps its handler and tags in static fields, so the push assertions read whatever the latest
 * launch stored.
 */
package com.dralatia.ultimatedemo;

import static com.dralatia.ultimatedemo.AppFlow.idle;
import static com.dralatia.ultimatedemo.AppFlow.launch;
import static com.dralatia.ultimatedemo.AppFlow.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.widget.TextView;

import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Returns the first fragment whose user-visible hint is set, expecting the pager to set it
     * only on the page in view; gives null when no fragment has it.
     */
    static Fragment shownPage(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getUserVisibleHint()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void homeShowsTitleTabsBadgeAndSetsUpPush() {
        // The preferences are written before launch so MainActivity finds them when it is created.
        // commit writes synchronously, unlike apply.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preference", Context.MODE_PRIVATE).edit()
                .putString("Name", "Asha").putString("Mail", "asha@example.com").commit();
        MainActivity main = launch();

        assertEquals("Prime Cuts Market", main.getSupportActionBar().getTitle());
        assertEquals("Asha", main.userName);
        assertEquals("asha@example.com", main.userMail);
        // These read the static fields that init and sendTag filled in the OneSignal stub.
        assertTrue(OneSignal.notificationOpenedHandler instanceof NotificationHandler);
        assertEquals("Prime Cuts Demo", OneSignal.tags.get("Zesty"));
        assertEquals("0", ((TextView) main.findViewById(R.id.counter)).getText().toString());

        assertEquals(3, main.tabLayout.getTabCount());
        assertEquals("Chicken", main.tabLayout.getTabAt(0).getText());
        // The Chicken page is kept from while it is shown, and its rows are used again after the
        // other tabs have been selected.
        ChickenFragment chicken = (ChickenFragment) shownPage(main);
        main.tabLayout.getTabAt(1).select();
        // AppFlow.idle runs before shownPage so the tab selection's page switch has taken effect.
        idle();
        assertEquals("Fish", main.tabLayout.getTabAt(1).getText());
        assertTrue(shownPage(main) instanceof FishFragment);
        main.tabLayout.getTabAt(2).select();
        idle();
        assertEquals("Egg", main.tabLayout.getTabAt(2).getText());
        assertTrue(shownPage(main) instanceof EggFragment);

        // two products in the cart, then Home: the new screen's badge counts the rows
        row(chicken.recyclerView, 0).findViewById(R.id.addcart).performClick();
        row(chicken.recyclerView, 1).findViewById(R.id.addcart).performClick();
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_home));
        MainActivity again = AppFlow.follow(main, MainActivity.class);
        assertEquals("2", ((TextView) again.findViewById(R.id.counter)).getText().toString());
    }

    @Test
    public void backClosesTheDrawerFirstThenNeedsTwoPresses() {
        MainActivity main = launch();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        AppFlow.settle(main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // The first back only closes the open drawer. The next one shows the toast without
        // finishing, and only the third finishes the activity.
        main.onBackPressed();
        AppFlow.settle(main);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertEquals("Press again to exit", AppFlow.toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Counts live threads named like those of an unnamed java.util.Timer ("Timer-" followed by a
     * number); Thread.getAllStackTraces lists the live threads.
     */
    private static int slideTimers() {
        int count = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Timer-") && thread.isAlive()) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void aClosedHomeScreenStopsItsSlideTimer() throws Exception {
        // An activity is launched first so that its timer is part of the baseline, and the second
        // home screen is then expected to add exactly one.
        launch();
        int before = slideTimers();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(before + 1, slideTimers());
        home.pause().stop().destroy();
        // The timer thread ends on its own after the activity is destroyed, so the count is polled
        // for up to 5000 ms before it is asserted.
        AppFlow.waitFor(() -> slideTimers() == before, 5000);
        assertEquals(before, slideTimers());
    }

    @Test
    public void openedPushLogsOfferElseStatus() throws Exception {
        launch();
        ShadowLog.clear();
        // Three openings. With both keys, "Offer" is logged at INFO instead of "Status". With
        // "Status" alone, the status is logged. With null data, nothing is logged. The result is
        // two entries under the "OneSignal" tag, whatever isActive is.
        OneSignal.notificationOpenedHandler.notificationOpened("m", new JSONObject().put("Offer", "10% off").put("Status", "s"), true);
        OneSignal.notificationOpenedHandler.notificationOpened("m", new JSONObject().put("Status", "Shipped"), false);
        OneSignal.notificationOpenedHandler.notificationOpened("m", null, false);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("OneSignal");
        assertEquals(2, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("10% off", logs.get(0).msg);
        assertEquals("Shipped", logs.get(1).msg);
    }
}
