/*
 * Shows the cart at checkout. onCreateView sets up the shared AppUtils.dao and dbHelper, then
 * loadCartItems copies each cart row into seven parallel lists and binds them through
 * CheckoutAdapter to a one-column grid. The amount view shows AppUtils.dao.getCartTotal().
 * ConfirmClickListener later reads this fragment's amountText and context, so onCreateView must
 * have set both before any click. The mail helpers build a JavaMail session using STARTTLS on port
 * 587 and a plain-text message, and sendMail hands the message to SendMailRunnable on a new
 * thread.
 */
package com.dralatia.ultimatedemo;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dralatia.ultimatedemo.adapters.CheckoutAdapter;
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

public class CheckoutFragment extends Fragment {

    /**
     * Static, so every instance shares it, and it is replaced each time loadCartItems finds at
     * least one row.
     */
    public static LinearLayoutManager layoutManager;
    RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    Context context;
    /**
     * Parallel lists with one entry per cart row, in cursor order; index i of every list belongs
     * to the same row. loadCartItems adds to them and this class never clears them.
     */
    ArrayList categories=new ArrayList();
    ArrayList productIds=new ArrayList();
    ArrayList productNames=new ArrayList();
    ArrayList quantities=new ArrayList();
    ArrayList rates=new ArrayList();
    ArrayList totals=new ArrayList();
    ArrayList orderIds=new ArrayList();

    Button checkoutButton;
    TextView amountText;


    String tag = "CartFragment";

    /**
     * Builds a plain-text message from the fixed store sender to one recipient, whose display name
     * is the address itself.
     */
    private Message createMessage(String to, String subject, String body, Session session)
            throws UnsupportedEncodingException, MessagingException {
        Message message = new MimeMessage(session);
        message.setFrom(new InternetAddress("noreply@store.example", "Demo Store"));
        message.addRecipient(Message.RecipientType.TO, new InternetAddress(to, to));
        message.setSubject(subject);
        message.setText(body);
        return message;
    }

    /**
     * Each call makes a new Session with SMTP auth and STARTTLS on port 587; getInstance does not
     * share it between calls. MailAuthenticator supplies the user name and password when the
     * transport asks for them.
     */
    private Session createSession() {
        Properties props = new Properties();
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.host", "secure.emailsrvr.com");
        props.put("mail.smtp.port", "587");
        Session session = Session.getInstance(props,
                new MailAuthenticator(this));
        return session;
    }



    private Refreshable listener;



    public CheckoutFragment() {
    }
    /**
     * Reads every cart row, writes it back through insertProduct with status "1", and fills the
     * lists. The rows that an earlier load left with status "1" are removed first, so the status
     * "1" rows always match the cart as it stands.
     */
    public void loadCartItems() {

        AppUtils.dao.deleteProductsByStatus("1");
        Cursor mCursor=AppUtils.dao.getAllCartItems();
        Log.e("order","" +mCursor.getCount());

        if (mCursor != null) {
            // moveToFirst returns false on an empty cart; then no layout manager or adapter is
            // set, and the lists are left as they were.
            if (mCursor.moveToFirst()) {
                mCursor.moveToFirst();
                while (mCursor.isAfterLast() == false) {
                    String category = mCursor.getString(mCursor.getColumnIndex("cat_name"));
                    String productId = mCursor.getString(mCursor.getColumnIndex("prd_id"));
                    String productName = mCursor.getString(mCursor.getColumnIndex("prd_name"));
                    String rate = mCursor.getString(mCursor.getColumnIndex("prd_rate"));
                    String quantity = mCursor.getString(mCursor.getColumnIndex("prd_quantity"));
                    String total = mCursor.getString(mCursor.getColumnIndex("Total_rate"));
                    // The order_id column is held in a variable named weight. It becomes the last
                    // insertProduct argument and the entry in orderIds.
                    String weight = mCursor.getString(mCursor.getColumnIndex("order_id"));

                    AppUtils.dao.openDatabase();

                    // Writes the copy with status "1"; OrderNowClickListener reads these rows back
                    // through getProductsByStatus with DeliveryFragment.orderStatus, which is also
                    // "1".
                    AppUtils.dao.insertProduct(category,productId,"1",productName,rate,quantity,total,weight);

                    Log.e("orderNEWout",category+productId+"1"+productName+rate+quantity+total+weight);



                    categories.add(category);
                    productIds.add(productId);
                    productNames.add(productName);
                    quantities.add(quantity);
                    rates.add(rate);
                    totals.add(total);
                    orderIds.add(weight);
                    mCursor.moveToNext();
                }
                // Built only after the loop, once every row is in the lists; a GridLayoutManager
                // with span count 1 lays the items out as a single column.
                layoutManager = new GridLayoutManager(context, 1);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setHasFixedSize(true);

                adapter =  new CheckoutAdapter( context, categories,productIds,productNames,quantities,rates,totals,orderIds);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            mCursor.close();
        }
    }
    /**
     * Builds the session and message on the calling thread, then sends from a new thread through
     * SendMailRunnable, so the network call stays off the caller. Errors while building the
     * message are only printed, and the method returns normally.
     */
    public void sendMail(String email, String subject, String messageBody) {
        Session session = createSession();

        try {
            Message message = createMessage(email, subject, messageBody, session);
            new Thread(new SendMailRunnable(this,message)).start();
        } catch (AddressException e) {
            e.printStackTrace();
        } catch (MessagingException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * The order matters: AppUtils.dao and dbHelper are replaced with new instances for this
     * activity before loadCartItems and getCartTotal use them. recyclerView must be found before
     * loadCartItems sets its layout manager and adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.checkout, null);

        context=getActivity();
        AppUtils.dao = new DatabaseManager(context);
        AppUtils.dao.openDatabase();
        AppUtils.dbHelper=new DatabaseHelper(context);
        amountText=(TextView)view.findViewById(R.id.amount);
        recyclerView=(RecyclerView)view.findViewById(R.id.pro_list_rv);
        // The span count 1 here matches the GridLayoutManager span count used in loadCartItems.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 20, true));

        loadCartItems();

        // getCartTotal returns an int, shown as bare digits. ConfirmClickListener parses this text
        // back with Integer.parseInt, so the text must stay a plain integer.
        int cartTotal =AppUtils.dao.getCartTotal();

        amountText.setText(String.valueOf(cartTotal));

        // The listener keeps this fragment and reads its amountText and context when clicked.
        view.findViewById(R.id.confirm).setOnClickListener(new ConfirmClickListener(this));



        return view;

    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
