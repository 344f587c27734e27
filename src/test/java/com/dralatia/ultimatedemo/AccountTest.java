/*
 * Robolectric tests for registering, logging in, logging out and mailing a forgotten password.
 * Each test builds screens the way a user reaches them, types into fields and clicks through
 * AppFlow. It then checks the toast text, the next started activity, rows read back through
 * AppUtils.dao and values in the "Preference" shared preferences. Login state lives there under
 * "Loginn", so what one screen writes decides where the next freshly built screen goes. Tests that
 * change mail or admin settings through system properties set and clear them.
 */
package com.dralatia.ultimatedemo;

import static com.dralatia.ultimatedemo.AppFlow.click;
import static com.dralatia.ultimatedemo.AppFlow.follow;
import static com.dralatia.ultimatedemo.AppFlow.launch;
import static com.dralatia.ultimatedemo.AppFlow.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.support.design.widget.NavigationView;
import android.text.InputType;
import android.widget.EditText;

import com.dralatia.ultimatedemo.data.AppUtils;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The app keeps login state and user details in this file; the tests both seed it and read it
     * back.
     */
    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preference", Context.MODE_PRIVATE);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and accept
     * clicks.
     */
    private static LogInActivity loginScreen() {
        return Robolectric.buildActivity(LogInActivity.class).setup().get();
    }

    /**
     * Reached through the signup button rather than built directly, so Register receives the
     * intent the login screen actually sends.
     */
    private static Register registerScreen() {
        LogInActivity login = loginScreen();
        click(login, R.id.signup);
        return follow(login, Register.class);
    }

    /**
     * Name and email are fixed; mobile, password and confirmation vary, so one helper covers the
     * accepted, blank, mismatched and taken cases.
     */
    private static void fillRegistration(Register register, String mobile, String password, String confirm) {
        type(register, R.id.name, "Asha");
        type(register, R.id.input_email, "asha@example.com");
        type(register, R.id.mobile, mobile);
        type(register, R.id.input_password, password);
        type(register, R.id.confirm_password, confirm);
        click(register, R.id.btn_register);
    }

    private static LogInActivity login(String email, String password) {
        LogInActivity login = loginScreen();
        type(login, R.id.input_email, email);
        type(login, R.id.input_password, password);
        click(login, R.id.btn_login);
        return login;
    }

    @Test
    public void logoutStoresNoAndOpensTheLoginForm() {
        // Seeded as logged in, so the logout has a "Yes" to replace.
        preferences().edit().putString("Loginn", "Yes").commit();
        MainActivity main = launch();
        // The menu item goes straight to the listener, so the drawer never has to be opened.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.logout));
        assertEquals("No", preferences().getString("Loginn", null));
        LogInActivity login = follow(main, LogInActivity.class);
        assertFalse(login.isFinishing());
        // A login screen built after logout stays open and starts nothing, unlike the freshly
        // built one at the end of the registration test.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void registeredUserIsStoredTakenHomeAndCanLogIn() {
        LogInActivity login = loginScreen();
        click(login, R.id.signup);
        Register register = follow(login, Register.class);
        // The password field must mask its text: the TEXT class combined with the PASSWORD
        // variation flag.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, register.passwordInput.getInputType());
        fillRegistration(register, "9876543210", "s3cret", "s3cret");
        assertEquals("Saved Successfully", toast());
        MainActivity home = follow(register, MainActivity.class);
        assertTrue(register.isFinishing());

        // The row is looked up by mobile. Its addPhone column holds the password and statuss is
        // "1", while the preferences keep the mobile under "Pwd".
        Cursor user = AppUtils.dao.getLoginByPhone("9876543210");
        assertTrue(user.moveToFirst());
        assertEquals("Asha", user.getString(user.getColumnIndex("user_name")));
        assertEquals("asha@example.com", user.getString(user.getColumnIndex("emailId")));
        assertEquals("s3cret", user.getString(user.getColumnIndex("addPhone")));
        assertEquals("1", user.getString(user.getColumnIndex("statuss")));
        assertEquals("Asha", preferences().getString("Name", null));
        assertEquals("asha@example.com", preferences().getString("Mail", null));
        assertEquals("9876543210", preferences().getString("Pwd", null));
        assertEquals("Yes", preferences().getString("Loginn", null));

        // a product in the cart, then a login on the login screen left behind
        CatalogueTest.addToCart(AppFlow.row(CatalogueTest.page(home, 0), 0));
        type(login, R.id.input_email, "asha@example.com");
        type(login, R.id.input_password, "s3cret");
        click(login, R.id.btn_login);
        follow(login, MainActivity.class);
        assertTrue(login.isFinishing());

        // With "Loginn" now "Yes", a freshly built login screen finishes itself at once and
        // forwards to MainActivity.
        LogInActivity skipped = loginScreen();
        assertTrue(skipped.isFinishing());
        follow(skipped, MainActivity.class);
    }

    @Test
    public void registrationRefusesBlankMismatchedAndTakenNumbers() {
        // Spaces alone count as an empty field.
        fillRegistration(registerScreen(), "   ", "s3cret", "s3cret");
        assertEquals("Fill all the fields", toast());
        fillRegistration(registerScreen(), "9876543210", "s3cret", "secret");
        assertEquals("Mismatching Password", toast());
        // Arguments go name, email, password, mobile, status; the number is taken before the form
        // is sent, and no screen opens.
        AppUtils.dao.insertLogin("Ravi", "ravi@example.com", "pw", "9876543210", "1");
        Register taken = registerScreen();
        fillRegistration(taken, "9876543210", "s3cret", "s3cret");
        assertEquals("Already Mobile Number Registered", toast());
        assertNull(shadowOf(taken).getNextStartedActivity());
    }

    @Test
    public void loginRefusesWhatItCannotMatchAndAdminGoesToAdminHome() {
        // With both fields empty, nothing starts and the toast asks for details.
        assertNull(shadowOf(login("", "")).getNextStartedActivity());
        assertEquals("Fill Details", toast());
        // No rows exist yet, so an email that matches nothing gets the register prompt, trailing
        // space included.
        assertNull(shadowOf(login("asha@example.com", "s3cret")).getNextStartedActivity());
        assertEquals("Please Register Account ", toast());

        AppUtils.dao.insertLogin("Asha", "asha@example.com", "s3cret", "9876543210", "1");
        // Here the email matches but the password does not.
        assertNull(shadowOf(login("asha@example.com", "wrong")).getNextStartedActivity());
        assertEquals("Incorrect username/password", toast());
        AppUtils.dao.insertLogin("Ravi", "ravi@example.com", "pw", "9000000000", "1");
        follow(login("ravi@example.com", "pw"), MainActivity.class);

        // While admin.password is unset, "a"/"a" opens the admin home. Once the property is set it
        // replaces that password, so "a"/"a" is refused and only the property's value gets in.
        follow(login("a", "a"), MainAdmin.class);
        System.setProperty("admin.password", "Adm1n-9");
        assertNull(shadowOf(login("a", "a")).getNextStartedActivity());
        follow(login("a", "Adm1n-9"), MainAdmin.class);
        // Cleared so later tests see the unset default again.
        System.clearProperty("admin.password");

        LogInActivity login = loginScreen();
        // The first back only warns and keeps the screen; the second finishes it.
        login.onBackPressed();
        assertEquals("Press again to exit", toast());
        assertFalse(login.isFinishing());
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }

    /**
     * Opens the dialog from the forgot link, types the number into its field and presses okay. It
     * returns the dialog so callers can check whether it closed.
     */
    private static Dialog forgot(String mobile) {
        LogInActivity login = loginScreen();
        click(login, R.id.forgot);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mobilke)).setText(mobile);
        dialog.findViewById(R.id.okay).performClick();
        return dialog;
    }

    @Test
    public void forgotPasswordMailsItToARegisteredNumber() throws Exception {
        // The server accepts this login, and the app gets the matching password from
        // mail.smtp.password.
        GreenMail smtp = AppFlow.mailServer("sender@mail.example", "p4ss-word");
        System.setProperty("mail.smtp.password", "p4ss-word");
        try {
            // Every test here builds a screen before touching AppUtils.dao.
            loginScreen();
            AppUtils.dao.insertLogin("Asha", "asha@example.com", "s3cret", "9876543210", "1");

            Dialog dialog = forgot("9876543210");
            // A registered number closes the dialog; the mail arrives later, so the test waits up
            // to 10 s for one message.
            assertFalse(dialog.isShowing());
            assertTrue(smtp.waitForIncomingEmail(10000, 1));
            MimeMessage mail = smtp.getReceivedMessages()[0];
            assertEquals("Password", mail.getSubject());
            assertEquals("asha@example.com", ((InternetAddress) mail.getAllRecipients()[0]).getAddress());
            // The body names the user and carries the stored password; trim drops surrounding
            // whitespace such as a trailing line break.
            assertEquals("Hi Asha Your Password is : s3cret", GreenMailUtil.getBody(mail).trim());
        } finally {
            // Runs even when an assertion fails, so neither the property nor the server's port
            // carries into later tests.
            System.clearProperty("mail.smtp.password");
            smtp.stop();
        }
    }

    @Test
    public void forgotPasswordRefusesUnknownNumbersAndNoNetwork() {
        loginScreen();
        AppUtils.dao.insertLogin("Asha", "asha@example.com", "s3cret", "9876543210", "1");
        // An unknown number leaves the dialog open with its toast, leading space included.
        assertTrue(forgot("9000000000").isShowing());
        assertEquals(" Mobile Number Not Yet Registered, Provide Registered Number", toast());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, even a registered number leaves the dialog open.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertTrue(forgot("9876543210").isShowing());
        assertEquals("No Network Connection", toast());
    }
}
