/*
 * Drives the navigation drawer of MainActivity under Robolectric and checks the screens its items
 * lead to: order history, delivery locations, about, and the way back home. Each test launches the
 * main screen through AppFlow and picks an item with choose. It then uses AppFlow.follow to get
 * the activity that the choice started. Order history depends on rows in AppUtils.dao, so that
 * test inserts products between its two choices and expects different outcomes from the same item.
 */
package com.dralatia.ultimatedemo;

import static com.dralatia.ultimatedemo.AppFlow.click;
import static com.dralatia.ultimatedemo.AppFlow.follow;
import static com.dralatia.ultimatedemo.AppFlow.launch;
import static com.dralatia.ultimatedemo.AppFlow.row;
import static com.dralatia.ultimatedemo.AppFlow.toast;
import static com.dralatia.ultimatedemo.CatalogueTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralatia.ultimatedemo.data.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    /** Opens the drawer, taps the item and lets the drawer settle. */
    private static void choose(MainActivity main, int item) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        // The open state is asserted only after AppFlow.settle has run, so the item is always
        // chosen from a drawer that reports itself open.
        AppFlow.settle(main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        NavigationView navigation = main.findViewById(R.id.nav_view);
        // This calls the selection listener directly instead of tapping the menu view; the
        // listener is then expected to close the drawer, which the next assertion checks after
        // settling.
        main.onNavigationItemSelected(navigation.getMenu().findItem(item));
        AppFlow.settle(main);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void orderHistoryListsOrderedRowsAndDeletesThem() {
        MainActivity main = launch();
        choose(main, R.id.order);
        // With no stored products, choosing the order item is expected to show only this toast and
        // start no activity.
        assertEquals("No Item Found", toast());
        assertNull(shadowOf(main).getNextStartedActivity());

        AppUtils.dao.insertProduct("Fish", "203", "0", "Bangda", "240", "2", "480", "1 kg");
        AppUtils.dao.insertProduct("Chicken", "101", "1", "With skin ", "110", "1", "110", "500 gm");
        choose(main, R.id.order);
        HistoryOrder history = follow(main, HistoryOrder.class);
        RecyclerView rows = history.recyclerView;
        assertEquals(1, rows.getAdapter().getItemCount());
        View bangda = row(rows, 0);
        assertEquals("Bangda", text(bangda, R.id.itemname));
        assertEquals("480", text(bangda, R.id.rate));
        assertEquals("2", text(bangda, R.id.qq));
        assertEquals("1 kg", text(bangda, R.id.quantity));
        assertEquals("203", text(bangda, R.id.catid));
        assertEquals("Fish", text(bangda, R.id.catname));
        // The image is checked by the drawable resource it was created from, so the row must map
        // the "Bangda" product to fishbangda.
        assertEquals(R.drawable.fishbangda,
                shadowOf(((ImageView) bangda.findViewById(R.id.chimag)).getDrawable()).getCreatedFromResId());

        // Tapping check is expected to delete the listed rows, which leaves no product with status
        // "0" in the store.
        click(history, R.id.check);
        assertEquals("Deleted Successfully", toast());
        assertEquals(0, AppUtils.dao.getProductsByStatus("0").getCount());
    }

    @Test
    public void locationsListTheDeliveryAreasInOrder() {
        MainActivity main = launch();
        choose(main, R.id.loc);
        Locations locations = follow(main, Locations.class);
        RecyclerView rows = locations.recyclerView;
        // Checks 37 areas and spot-checks both ends of the list, including index 36, to pin down
        // the order as well as the count.
        assertEquals(37, rows.getAdapter().getItemCount());
        assertEquals("Ramkrishna nagar", text(row(rows, 0), R.id.ShpName));
        assertEquals("Mg layout", text(row(rows, 1), R.id.ShpName));
        assertEquals("Dodda kannechli", text(row(rows, 36), R.id.ShpName));

        // Back is expected to start MainActivity with FLAG_ACTIVITY_CLEAR_TOP rather than only
        // finishing, so Android clears any activities above an existing MainActivity in the task.
        locations.onBackPressed();
        Intent home = shadowOf(locations).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void aboutShowsTheShopAndHomeReopensMain() {
        MainActivity main = launch();
        choose(main, R.id.about);
        Aboutus about = follow(main, Aboutus.class);
        // Reads the first child under android.R.id.content, expecting it to be the TextView that
        // the about screen sets as its whole content.
        TextView content = (TextView) ((android.view.ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Prime Cuts Market", content.getText().toString());
        assertTrue(content.isShown());

        // The drawer is driven on main again because Aboutus was only started on top of it; Home
        // is expected to start a new MainActivity.
        choose(main, R.id.nav_home);
        follow(main, MainActivity.class);
    }
}
