/*
 * Robolectric tests for the cart and order path. The check button, badge and menu item open
 * CheckoutA, whose support fragment container shows the cart list and then the delivery form.
 * Tests build a cart from the chicken tab and change quantities in the checkout rows. They then
 * check totals, the rows read back through AppUtils.dao, and the order mail caught by a local
 * GreenMail server. Cart rows carry status "1"; placing an order turns them to "0" and empties the
 * cart. Failure paths cover a total that is too small, missing details, no network and an SMTP
 * port with no listener.
 */
package com.dralatia.ultimatedemo;

import static com.dralatia.ultimatedemo.AppFlow.click;
import static com.dralatia.ultimatedemo.AppFlow.follow;
import static com.dralatia.ultimatedemo.AppFlow.idle;
import static com.dralatia.ultimatedemo.AppFlow.launch;
import static com.dralatia.ultimatedemo.AppFlow.row;
import static com.dralatia.ultimatedemo.AppFlow.toast;
import static com.dralatia.ultimatedemo.CatalogueTest.addToCart;
import static com.dralatia.ultimatedemo.CatalogueTest.cartRow;
import static com.dralatia.ultimatedemo.CatalogueTest.page;
import static com.dralatia.ultimatedemo.CatalogueTest.pick;
import static com.dralatia.ultimatedemo.CatalogueTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.dralatia.ultimatedemo.data.AppUtils;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;

import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    /** From home: chicken With skin 1 kg twice (440) and Skin out 500 gm once (120). */
    private static MainActivity homeWithCart() {
        // Totals 440 + 120 = 560, the amount the checkout screen opens with.
        MainActivity main = launch();
        RecyclerView chicken = page(main, 0);
        View withSkin = row(chicken, 0);
        pick(withSkin, 1);
        addToCart(withSkin);
        addToCart(withSkin);
        addToCart(row(chicken, 1));
        return main;
    }

    /**
     * CheckoutA uses the support fragment manager, unlike MainAdmin's framework one.
     */
    private static Fragment shown(CheckoutA checkout) {
        return checkout.getSupportFragmentManager().findFragmentById(R.id.fragment_container_main);
    }

    private static String amount(CheckoutA checkout) {
        return ((CheckoutFragment) shown(checkout)).amountText.getText().toString();
    }

    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static CheckoutA openCheckout(MainActivity main) {
        click(main, R.id.check);
        return follow(main, CheckoutA.class);
    }

    /** Presses a button in a cart row of the checkout list as it shows now. */
    private static void press(CheckoutA checkout, int position, int button) {
        row(((CheckoutFragment) shown(checkout)).recyclerView, position).findViewById(button).performClick();
        idle();
    }

    @Test
    public void cartOpensFromCheckButtonBadgeAndMenuItem() {
        MainActivity empty = launch();
        // An empty cart shows a toast and starts nothing.
        click(empty, R.id.check);
        assertEquals("No Item Added", toast());
        assertNull(shadowOf(empty).getNextStartedActivity());

        MainActivity main = homeWithCart();
        openCheckout(main);
        ((View) main.findViewById(R.id.counter).getParent()).performClick();
        assertEquals("Pressed", toast());
        follow(main, CheckoutA.class);
        shadowOf(main).clickMenuItem(R.id.badge);
        follow(main, CheckoutA.class);
    }

    @Test
    public void checkoutListsTheCartAndChangesQuantities() {
        CheckoutA checkout = openCheckout(homeWithCart());
        RecyclerView rows = ((CheckoutFragment) shown(checkout)).recyclerView;
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("560", amount(checkout));
        View skinOut = row(rows, 1);
        assertEquals("Skin out", text(skinOut, R.id.itemname));
        assertEquals("102", text(skinOut, R.id.catid));
        assertEquals("1", text(skinOut, R.id.qq));
        // The test checks the row image by the drawable resource it was created from.
        assertEquals(R.drawable.skinout,
                shadowOf(((ImageView) skinOut.findViewById(R.id.chimag)).getDrawable()).getCreatedFromResId());

        // Increase doubles Skin out to 240, so the amount becomes 440 + 240 = 680.
        press(checkout, 1, R.id.increase);
        assertEquals("Chicken|Skin out|120|2|240", cartRow("102", "500 gm"));
        assertEquals("680", amount(checkout));

        // Decreasing back to one unit restores 120 and 560.
        press(checkout, 1, R.id.decerese);
        assertEquals("Chicken|Skin out|120|1|120", cartRow("102", "500 gm"));
        assertEquals("560", amount(checkout));

        // At quantity 1, decrease asks first. The row stays unchanged until the dialog's positive
        // button deletes it, leaving 440 and one row.
        press(checkout, 1, R.id.decerese);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Chicken|Skin out|120|1|120", cartRow("102", "500 gm"));
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(cartRow("102", "500 gm"));
        assertEquals("440", amount(checkout));
        assertEquals(1, ((CheckoutFragment) shown(checkout)).recyclerView.getAdapter().getItemCount());

        // 440 passes the delivery check, so confirm swaps in DeliveryFragment.
        click(checkout, R.id.confirm);
        assertTrue(shown(checkout) instanceof DeliveryFragment);
        // The first back pops to the cart list; the second leaves for MainActivity with CLEAR_TOP
        // set.
        checkout.onBackPressed();
        idle();
        assertTrue(shown(checkout) instanceof CheckoutFragment);
        checkout.onBackPressed();
        Intent home = shadowOf(checkout).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void deliveryNeedsATotalAbove400() {
        MainActivity main = launch();
        RecyclerView chicken = page(main, 0);
        // Row 6 at 1 kg plus row 2 totals exactly 400, which is refused: the total must be
        // strictly above 400.
        View boneless = row(chicken, 6);
        pick(boneless, 1);
        addToCart(boneless);
        addToCart(row(chicken, 2));
        CheckoutA checkout = openCheckout(main);
        assertEquals("400", amount(checkout));
        click(checkout, R.id.confirm);
        assertEquals("Delivery should be above 400 ", toast());
        assertTrue(shown(checkout) instanceof CheckoutFragment);
    }

    private static CheckoutA deliveryForm() {
        CheckoutA checkout = openCheckout(homeWithCart());
        click(checkout, R.id.confirm);
        return checkout;
    }

    private static void fillAddress(View form) {
        type(form, R.id.name, "Asha");
        type(form, R.id.add1, "12 Lake Road");
        type(form, R.id.postal, "560076");
        type(form, R.id.Tcity, "Bengaluru");
    }

    @Test
    public void orderMarksRowsMailsTheOrderAndClearsTheCart() throws Exception {
        // Started before the flow so the order mail has a server; finally stops it whether or not
        // the assertions pass.
        GreenMail smtp = AppFlow.mailServer("YOUR_SMTP_USERNAME", "YOUR_SMTP_PASSWORD");
        try {
            CheckoutA checkout = openCheckout(homeWithCart());
            // With skin goes to 3 × 220 = 660. Skin out is decreased at quantity 1 and deleted, so
            // the order holds one product.
            press(checkout, 0, R.id.increase);
            press(checkout, 1, R.id.decerese);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            click(checkout, R.id.confirm);
            View form = shown(checkout).getView();
            fillAddress(form);
            type(form, R.id.phone, "9876543210");
            ((Spinner) form.findViewById(R.id.location)).setSelection(3);
            idle();
            click(checkout, R.id.ordernow);

            // Ordering empties the cart and turns the one remaining row from status "1" to "0".
            assertEquals("0", AppUtils.dao.getCartCount());
            Cursor ordered = AppUtils.dao.getProductsByStatus("0");
            assertEquals(1, ordered.getCount());
            assertEquals(0, AppUtils.dao.getProductsByStatus("1").getCount());

            assertTrue(smtp.waitForIncomingEmail(10000, 1));
            MimeMessage mail = smtp.getReceivedMessages()[0];
            assertEquals("New Order From Asha, Location  : Nandini hotel", mail.getSubject().trim());
            assertEquals("orders@store.example", ((InternetAddress) mail.getAllRecipients()[0]).getAddress());
            // CRLF line endings become \n before the body is searched.
            String body = GreenMailUtil.getBody(mail).replace("\r\n", "\n");
            assertTrue(body, body.contains("Product Name :With skin \nProduct Rate : 220\nProduct Quantity :3\nTotal rate :660\nWeight :1 kg"));
            // Counting the "Product Name :" markers shows that the deleted row left no section in
            // the mail.
            assertEquals(body, 1, body.split("Product Name :").length - 1);
            assertTrue(body, body.contains("Address to be Delivererd  :\nAsha\n12 Lake Road\n560076\nBengaluru\n9876543210"));

            // The okay button of the confirmation dialog returns to MainActivity.
            Dialog done = ShadowDialog.getLatestDialog();
            done.findViewById(R.id.okay).performClick();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
        } finally {
            smtp.stop();
        }
    }

    @Test
    public void orderNeedsDetailsAndANetwork() {
        CheckoutA checkout = deliveryForm();
        // An empty form is refused before anything changes, so the cart keeps both rows.
        click(checkout, R.id.ordernow);
        assertEquals("Fill Details", toast());
        assertEquals("2", AppUtils.dao.getCartCount());

        fillAddress(shown(checkout).getView());
        ConnectivityManager connectivity = (ConnectivityManager) checkout.getSystemService(Context.CONNECTIVITY_SERVICE);
        // fillAddress leaves the phone blank and the form still passes. With no active network the
        // order is refused and both rows stay at status "1".
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(checkout, R.id.ordernow);
        assertEquals("Check Your Internet Connections", toast());
        assertEquals("2", AppUtils.dao.getCartCount());
        assertEquals(0, AppUtils.dao.getProductsByStatus("0").getCount());
        assertEquals(2, AppUtils.dao.getProductsByStatus("1").getCount());
    }

    @Test
    public void orderMailThatCannotBeSentIsReported() throws Exception {
        // Binding and then closing a loopback socket leaves a port with no listener, so the mail
        // connection is refused.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", String.valueOf(closed.getLocalPort()));
        closed.close();
        CheckoutA checkout = deliveryForm();
        fillAddress(shown(checkout).getView());
        click(checkout, R.id.ordernow);
        // The failed send is reported through a toast posted back to the main thread, so the test
        // idles the looper until the toast appears or 10 s pass.
        AppFlow.waitFor(() -> "Check Your Internet Connections".equals(toast()), 10000);
        assertEquals("Check Your Internet Connections", toast());
    }
}
