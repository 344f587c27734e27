/*
 * Lists order history rows from the database in a one-column RecyclerView and can send a
 * plain-text email. onCreate points the shared AppUtils.dao and dbHelper at this activity and
 * opens the database. loadOrders then copies each cursor row into seven parallel lists that it
 * hands to CheckHistoryAdapter. Email goes through a JavaMail session whose credentials come from
 * OrderMailAuthenticator, and the send runs on a background thread.
 */
package com.dralatia.ultimatedemo;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dralatia.ultimatedemo.adapters.CheckHistoryAdapter;
import com.dralatia.ultimatedemo.data.AppUtils;
import com.dralatia.ultimatedemo.data.DatabaseHelper;
import com.dralatia.ultimatedemo.data.DatabaseManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class HistoryOrder extends android.support.v7.app.AppCompatActivity {
    Context context;
    RecyclerView recyclerView;
    public static LinearLayoutManager layoutManager;
    /**
     * These seven lists run in parallel: index i of each holds one column of the same cursor row,
     * so values must be appended to all of them together.
     */
    ArrayList categoryNames = new ArrayList();
    ArrayList productIds = new ArrayList();
    ArrayList productNames = new ArrayList();
    ArrayList quantities = new ArrayList();
    ArrayList rates = new ArrayList();
    ArrayList totals = new ArrayList();
    ArrayList orderIds = new ArrayList();
    private RecyclerView.Adapter adapter;
    TextView emptyText;
    private Task activityHelper;
    /**
     * Passed as the argument to getProductsByStatus when orders are loaded.
     */
    String customerId = "0";
    Button deleteButton;

    /**
     * The recipient address is also used as its display name. The body is plain text.
     * InternetAddress's two-argument constructor throws UnsupportedEncodingException if the
     * display name cannot be encoded.
     */
    private Message createMessage(String email, String subject, String messageBody, Session session) throws
            UnsupportedEncodingException, MessagingException {
        Message message = new MimeMessage(session);
        message.setFrom(new InternetAddress("sender@mail.example", "Sample Vendor"));
        message.addRecipient(Message.RecipientType.TO,
                new InternetAddress(email, email));
        message.setSubject(subject);
        message.setText(messageBody);
        return message;
    }

    /**
     * Each call builds a new SMTP session with authentication and STARTTLS on port 587, and
     * OrderMailAuthenticator supplies the credentials.
     */
    private Session createSession() {
        Properties props = new Properties();
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.host", "secure.emailsrvr.com");
        props.put("mail.smtp.port", "587");
        Session session = Session.getInstance(props,
                new OrderMailAuthenticator(this));

        return session;
    }

    /**
     * Errors while building the message are only printed. The network send runs in OrderMailSender
     * on a new thread, so this method returns before the mail is sent.
     */
    public void sendEmail(String email, String subject, String messageBody) {
        Session session = createSession();

        try {
            Message message = createMessage(email, subject, messageBody, session);
            new Thread(new OrderMailSender(this, message))
                    .start();
        } catch (AddressException e) {
            e.printStackTrace();
        } catch (MessagingException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the rows to the existing lists without clearing them, so each call adds its rows
     * after any already held.
     */
    public void loadOrders() {
        Cursor all = AppUtils.dao.getProductsByStatus(customerId);
        Log.e("AppLog", all.getCount() + "");

        // moveToFirst returns false for an empty cursor. In that case only the toast is shown and
        // no adapter is attached.
        if (all == null || !all.moveToFirst()) {
            Toast.makeText(context, "No Item Found", Toast.LENGTH_SHORT).show();
        } else {
            all.moveToFirst();
            while (!all.isAfterLast()) {
                // Each named column must be in the query result. getColumnIndex returns -1 for a
                // missing name, and getString(-1) then throws.
                String categoryName = all.getString(all.getColumnIndex("cat_name"));
                String productId = all.getString(all.getColumnIndex("prd_id"));
                String productName = all.getString(all.getColumnIndex("prd_name"));
                String productRate = all.getString(all.getColumnIndex("prd_rate"));
                String productQuantity = all.getString(all.getColumnIndex("prd_quantity"));
                String productTotal = all.getString(all.getColumnIndex("Total_rate"));
                String productOrderId = all.getString(all.getColumnIndex("order_id"));

                categoryNames.add(categoryName);
                productIds.add(productId);
                productNames.add(productName);
                quantities.add(productQuantity);
                rates.add(productRate);
                totals.add(productTotal);
                orderIds.add(productOrderId);
                all.moveToNext();
            }

            // Setting RecyclerView layout to 1
            layoutManager = new GridLayoutManager(context, 1);
            // A grid with span count 1 lays rows out as a single vertical column.
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            // Setting RecyclerView Adapter
            adapter = new CheckHistoryAdapter(context, categoryNames, productIds, productNames, quantities, rates, totals
                    , orderIds);
            // The adapter keeps references to the lists, so with three rows it shows three items,
            // one per index.
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        if (all != null) {
            // Closing is done last because every value has already been copied into the lists.
            all.close();
        }
    }

    @Override
    public void onBackPressed() {
        // Returns to the existing MainActivity, clearing the activities above it, instead of just
        // finishing this one.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkouthistory);
        context = this;

        // Initialize database
        AppUtils.dao = new DatabaseManager(context);
        // Replaces the shared DAO with one bound to this activity and opens it before loadOrders
        // queries it.
        AppUtils.dao.openDatabase();
        AppUtils.dbHelper = new DatabaseHelper(context);


        // Listing RecyclerView Grid
        recyclerView = (RecyclerView) findViewById(R.id.pro_list_rv);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 20, true));
        loadOrders();

        findViewById(R.id.check).setOnClickListener(new DeleteOrderListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
