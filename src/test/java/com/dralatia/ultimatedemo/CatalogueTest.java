/*
 * Robolectric tests for the three catalogue tabs on the home screen: chicken, fish and eggs. Each
 * test picks a tab, reads rows of its RecyclerView, changes the weight spinner and presses add to
 * cart. It then checks the repriced row and the cart row stored through AppUtils.dao. CheckoutTest
 * and AccountTest reuse the static helpers.
 */
package com.dralatia.ultimatedemo;

import static com.dralatia.ultimatedemo.AppFlow.idle;
import static com.dralatia.ultimatedemo.AppFlow.launch;
import static com.dralatia.ultimatedemo.AppFlow.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dralatia.ultimatedemo.data.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    /**
     * Selects the tab and idles, so its page fragment is showing before HomeScreenTest.shownPage
     * looks up the list.
     */
    static RecyclerView page(MainActivity main, int tab) {
        main.tabLayout.getTabAt(tab).select();
        idle();
        return (RecyclerView) HomeScreenTest.shownPage(main).getView().findViewById(R.id.pro_list_rv);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Idling lets the spinner's selection listener run and reprice the row.
     */
    static void pick(View row, int position) {
        ((Spinner) row.findViewById(R.id.weight)).setSelection(position);
        idle();
    }

    static void addToCart(View row) {
        row.findViewById(R.id.addcart).performClick();
        idle();
    }

    /** The cart row's category, name, rate, quantity and total. */
    static String cartRow(String productId, String weight) {
        // Keyed by product id and weight label; with no such row the method returns null,
        // otherwise a string like "Chicken|With skin |110|1|110".
        Cursor row = AppUtils.dao.getCartItem(productId, weight);
        if (!row.moveToFirst()) {
            return null;
        }
        return row.getString(row.getColumnIndex("cat_name")) + "|" + row.getString(row.getColumnIndex("prd_name")) + "|"
                + row.getInt(row.getColumnIndex("prd_rate")) + "|" + row.getInt(row.getColumnIndex("prd_quantity")) + "|"
                + row.getInt(row.getColumnIndex("Total_rate"));
    }

    @Test
    public void chickenCutsRepriceByWeightAndFillTheCart() {
        RecyclerView list = page(launch(), 0);
        assertEquals(8, list.getAdapter().getItemCount());
        View withSkin = row(list, 0);
        assertEquals("With skin ", text(withSkin, R.id.ShpName));
        assertEquals("110", text(withSkin, R.id.rate));
        assertEquals("101", text(withSkin, R.id.pid));
        assertNotNull(((ImageView) withSkin.findViewById(R.id.imageView)).getDrawable());

        addToCart(withSkin);
        assertEquals("Added Successfully", AppFlow.toast());
        // The first add stores one unit under "500 gm", the default weight, with total 1 × 110 =
        // 110.
        assertEquals("Chicken|With skin |110|1|110", cartRow("101", "500 gm"));

        // Spinner position 1 is 1 kg and doubles the rate from 110 to 220. Two adds give quantity
        // 2 and total 440, in a row separate from the 500 gm one.
        pick(withSkin, 1);
        assertEquals("220", text(withSkin, R.id.rate));
        addToCart(withSkin);
        addToCart(withSkin);
        assertEquals("Chicken|With skin |220|2|440", cartRow("101", "1 kg"));
        assertEquals("Chicken|With skin |110|1|110", cartRow("101", "500 gm"));

        View wings = row(list, 7);
        assertEquals("108", text(wings, R.id.pid));
        // Position 1 doubles 125 to 250 and position 0 brings back 125, so the price follows the
        // picked weight.
        pick(wings, 1);
        assertEquals("250", text(wings, R.id.rate));
        pick(wings, 0);
        assertEquals("125", text(wings, R.id.rate));
        // Counts cart rows, not units: the two With skin rows. The wings were only repriced, never
        // added.
        assertEquals("2", AppUtils.dao.getCartCount());
    }

    @Test
    public void fishRowsHideTheSpinnerWhereSoldWithoutWeightAndReprice() {
        RecyclerView list = page(launch(), 1);
        assertEquals(24, list.getAdapter().getItemCount());
        View tenguda = row(list, 0);
        assertEquals("201", text(tenguda, R.id.pid));
        // Products sold without a weight hide the spinner and show the inweight view instead.
        assertEquals(View.GONE, tenguda.findViewById(R.id.weight).getVisibility());
        assertEquals(View.VISIBLE, tenguda.findViewById(R.id.inweight).getVisibility());

        View bangda = row(list, 2);
        assertEquals("Bangda", text(bangda, R.id.ShpName));
        assertEquals(View.VISIBLE, bangda.findViewById(R.id.weight).getVisibility());
        assertEquals(View.GONE, bangda.findViewById(R.id.inweight).getVisibility());
        pick(bangda, 1);
        // Bangda at 1 kg costs 240; two adds make 2 × 240 = 480.
        assertEquals("240", text(bangda, R.id.rate));
        addToCart(bangda);
        addToCart(bangda);
        assertEquals("Fish|Bangda|240|2|480", cartRow("203", "1 kg"));

        View shell = row(list, 23);
        assertEquals("224", text(shell, R.id.pid));
        assertEquals(View.GONE, shell.findViewById(R.id.weight).getVisibility());
        addToCart(shell);
        // Without a visible spinner the row is still stored under "500 gm", at rate 60.
        assertEquals("Fish|shell|60|1|60", cartRow("224", "500 gm"));

        // the row holder recycled for a product sold by weight shows the spinner again
        RecyclerView.ViewHolder recycled = list.getChildViewHolder(shell);
        // Rebinding the shell's holder to position 2 shows the spinner again, so binding must set
        // both visibilities every time.
        list.getAdapter().onBindViewHolder(recycled, 2);
        assertEquals(View.VISIBLE, shell.findViewById(R.id.weight).getVisibility());
        assertEquals(View.GONE, shell.findViewById(R.id.inweight).getVisibility());
    }

    @Test
    public void eggPacksRepriceAndFillTheCart() {
        RecyclerView list = page(launch(), 2);
        assertEquals(1, list.getAdapter().getItemCount());
        View egg = row(list, 0);
        assertEquals("Egg", text(egg, R.id.ShpName));
        assertEquals("29", text(egg, R.id.rate));
        assertEquals("301", text(egg, R.id.pid));

        // Pack position 2 costs 138 and position 1 costs 58, stored under "12 pc"; the default at
        // position 0 is 29.
        pick(egg, 2);
        assertEquals("138", text(egg, R.id.rate));
        pick(egg, 1);
        assertEquals("58", text(egg, R.id.rate));
        addToCart(egg);
        assertEquals("Egg|Egg|58|1|58", cartRow("301", "12 pc"));
        addToCart(egg);
        // A second add on the same pack raises the quantity to 2 and the total to 116.
        assertEquals("Egg|Egg|58|2|116", cartRow("301", "12 pc"));
    }
}
