/*
 * Login screen. onCreate opens the shared database and loads AppUtils.preferences, then reads the
 * "Loginn" flag; when it equals "Yes" it goes straight to MainActivity and finishes. Otherwise the
 * login, sign-up and forgot-password buttons get their listeners, each built with this activity.
 * The class also offers a JavaMail helper that sends on a background thread, a connectivity check,
 * and exit after two back presses.
 */
package com.dralatia.ultimatedemo;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.dralatia.ultimatedemo.data.AppUtils;
import com.dralatia.ultimatedemo.data.DatabaseHelper;
import com.dralatia.ultimatedemo.data.DatabaseManager;

import java.io.UnsupportedEncodingException;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class LogInActivity extends android.support.v7.app.AppCompatActivity {
    EditText emailInput, passwordInput;
    Context context;
    /**
     * Counts back presses toward exit and goes back to 0 when the app exits.
     */
    int backPressCount = 0;
    String mailName, mailPassword;
    String loginFlag = "1";
    String loginStatus = "";

    /**
     * The recipient address doubles as its display name, and the body is sent as plain text.
     */
    private Message createMessage(String email, String subject, String messageBody, Session session) throws UnsupportedEncodingException, MessagingException {
        Message message = new MimeMessage(session);
        message.setFrom(new InternetAddress("sender@mail.example", "Sample Vendor"));
        message.addRecipient(Message.RecipientType.TO, new InternetAddress(email, email));
        message.setSubject(subject);
        message.setText(messageBody);
        return message;
    }

    /**
     * The SMTP host and port come from JVM system properties when set, otherwise from these
     * defaults. Credentials come from LoginMailAuthenticator.
     */
    private Session createSession() {
        Properties props = new Properties();
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.host", System.getProperty("mail.smtp.host", "secure.emailsrvr.com"));
        props.put("mail.smtp.port", System.getProperty("mail.smtp.port", "587"));
        Session session = Session.getInstance(props, new LoginMailAuthenticator(this));

        return session;
    }

    public void sendEmail(String email, String subject, String messageBody) {
        Session session = createSession();

        try {
            Message message = createMessage(email, subject, messageBody, session);
            // The send runs on its own thread because network I/O is not allowed on the main
            // thread. A failed send shows a toast.
            new Thread(new LoginMailSender(this, message)).start();
        } catch (AddressException e) {
            e.printStackTrace();
        } catch (MessagingException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when there is an active network and it reports connected.
     * getActiveNetworkInfo returns null when no network is active, which is why the null test
     * comes first.
     */
    public boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    @Override
    public void onBackPressed() {

        // The first press only shows a toast, and the second one exits. The count has no time
        // limit, so the second press can come at any later point.
        backPressCount++;
        if (backPressCount >= 2) {
            // If backpress pressed 2 times, app will exit
            moveTaskToBack(true);
            backPressCount = 0;
            finish();
        } else {
            // To notify the user that backpress is pressed twice to exit the app
            Toast.makeText(getApplicationContext(), "Press again to exit", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);

        context = this;
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Resizes the window for the keyboard and keeps the keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Initialize database
        AppUtils.dao = new DatabaseManager(context);
        AppUtils.dao.openDatabase();
        AppUtils.dbHelper = new DatabaseHelper(context);


        emailInput = (EditText) findViewById(R.id.input_email);
        passwordInput = (EditText) findViewById(R.id.input_password);

        // The same private "Preference" file is read by MainActivity and written at logout.
        AppUtils.preferences = context.getSharedPreferences("Preference", Context.MODE_PRIVATE);
        loginStatus = AppUtils.preferences.getString("Loginn", "");
        Log.e("AppLog", loginStatus);

        // MainActivity's logout writes "No", so after logout this check fails and the form stays.
        // finish() keeps the login screen out of the back stack.
        if (loginStatus.equals("Yes")) {
            Intent intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);
            finish();
        }

        // Click Listeners
        findViewById(R.id.btn_login).setOnClickListener(new LoginClickListener(this));
        findViewById(R.id.signup).setOnClickListener(new RegisterNavListener(this));
        findViewById(R.id.forgot).setOnClickListener(new ForgotPasswordListener(this));

    }
}
