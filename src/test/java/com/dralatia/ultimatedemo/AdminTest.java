/*
 * Robolectric tests for the admin side: logging in with the admin password opens MainAdmin, and
 * the test inspects its framework fragment container after each tap. Product saves go to a local
 * ProductServer. The app gets that server's URL through the shop.server.url system property, and
 * the test reads back what the server stored.
 */
package com.dralatia.ultimatedemo;

import static com.dralatia.ultimatedemo.AppFlow.follow;
import static com.dralatia.ultimatedemo.AppFlow.idle;
import static com.dralatia.ultimatedemo.AppFlow.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

import java.util.Map;

import shopserver.ProductServer;

@RunWith(RobolectricTestRunner.class)
public class AdminTest {

    /**
     * "a"/"a" reaches the admin home only while admin.password is unset.
     */
    private static MainAdmin adminHome() {
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.input_email)).setText("a");
        ((EditText) login.findViewById(R.id.input_password)).setText("a");
        AppFlow.click(login, R.id.btn_login);
        return follow(login, MainAdmin.class);
    }

    private static Fragment shown(MainAdmin admin) {
        return admin.getFragmentManager().findFragmentById(R.id.fragment_container_main);
    }

    /**
     * idle() lets the click's fragment transaction run before the next lookup.
     */
    private static void tap(MainAdmin admin, int id) {
        shown(admin).getView().findViewById(id).performClick();
        idle();
    }

    /**
     * Back as the framework's Activity.onBackPressed does it: Robolectric's shadow of that method
     * only finishes the activity, without popping the framework fragment back stack first.
     */
    private static void back(MainAdmin admin) {
        Shadow.directlyOn(admin, Activity.class, "onBackPressed");
        idle();
        assertFalse(admin.isFinishing());
    }

    /**
     * Chicken tile, then its add button: the two fragment steps that back() later unwinds.
     */
    private static AddProductFragment productForm(MainAdmin admin) {
        tap(admin, R.id.ch);
        tap(admin, R.id.add);
        return (AddProductFragment) shown(admin);
    }

    @Test
    public void adminHomeShowsTilesAndChickenOpensItsScreen() {
        MainAdmin admin = adminHome();
        // The admin home starts on MainAdFragment with its tiles, and the activity title is set as
        // well.
        assertTrue(shown(admin) instanceof MainAdFragment);
        assertEquals("Demo Butcher Shop", admin.getTitle().toString());
        View tiles = shown(admin).getView();
        assertNotNull(tiles.findViewById(R.id.fi));
        assertNotNull(tiles.findViewById(R.id.eg));

        tap(admin, R.id.ch);
        assertTrue(shown(admin) instanceof ChickenItemsFragment);
        back(admin);
        assertTrue(shown(admin) instanceof MainAdFragment);
    }

    @Test
    public void addProductFormNeedsBothFieldsAndBackReturns() throws Exception {
        // Port 0 lets the server take any free port, and url() reports it.
        ProductServer server = new ProductServer(0);
        System.setProperty("shop.server.url", server.url());
        MainAdmin admin = adminHome();
        AddProductFragment form = productForm(admin);
        tap(admin, R.id.save);
        assertEquals("Fill the fields", toast());
        form.nameInput.setText("Drumstick");
        tap(admin, R.id.save);
        assertEquals("Fill the fields", toast());
        // An incomplete form leaves no buffer and no server record.
        assertNull(form.buffer);
        assertEquals(0, server.products().size());
        server.stop();

        // The server is already stopped; back pops the add form off the framework back stack and
        // shows the chicken screen again.
        back(admin);
        assertTrue(shown(admin) instanceof ChickenItemsFragment);
    }

    @Test
    public void savedProductIsPostedToTheShopServer() throws Exception {
        ProductServer server = new ProductServer(0);
        try {
            System.setProperty("shop.server.url", server.url());
            MainAdmin admin = adminHome();
            AddProductFragment form = productForm(admin);
            form.nameInput.setText("Drumstick & thigh");
            form.rateInput.setText("150");
            tap(admin, R.id.save);
            // The toast comes straight after the tap, before the server answers, so the test polls
            // for the reply with waitFor.
            assertEquals("Successfully stored in Server", toast());

            AppFlow.waitFor(() -> form.serverResponse != null, 10000);
            assertEquals(1, server.products().size());
            Map<String, String> stored = server.products().get(0);
            assertEquals("Drumstick & thigh", stored.get("name"));
            assertEquals("150", stored.get("rate"));
            // The name comes back unchanged, ampersand included, and the reply line ends in CRLF.
            assertEquals("Stored product 1: Drumstick & thigh, rate 150\r\n", form.serverResponse);
        } finally {
            server.stop();
        }
    }
}
