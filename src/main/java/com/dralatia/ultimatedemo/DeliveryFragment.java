/*
 * Collects the delivery details for an order and provides the mail and network helpers that
 * OrderNowClickListener uses to place it. onCreateView binds six text fields and an area spinner
 * filled from the areas array, then attaches OrderNowClickListener to the order button. On click,
 * that listener writes the entered values into the customer string fields and reads the product
 * rows whose status equals orderStatus. It collects one summary per row in orderItems and calls
 * sendMail when isNetworkAvailable is true. createSession reads the SMTP host and port from system
 * properties with fixed fallbacks, and DeliveryMailAuthenticator reads the credentials the same
 * way.
 */
package com.dralatia.ultimatedemo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class DeliveryFragment extends Fragment
{
    public static LinearLayoutManager layoutManager;
    RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    Context context;
    ArrayList cartNames;
    ArrayList cartImages;
    ArrayList cartPrices;
    ArrayList cartProductIds;
    Button button;
    Spinner locationSpinner;
    /**
     * Bound in onCreateView; OrderNowClickListener reads them on each click.
     */
    EditText nameField,addressField,cityField,postalField,phoneField,emailField;
    /**
     * Written by OrderNowClickListener on each click from the fields and spinner, then read back
     * to build the mail subject and body.
     */
    String customerName, customerAddress,customerCity,customerPostal,customerPhone,customerEmail,orderSummary,selectedLocation;
    /**
     * Choices for locationSpinner, in the order shown; the chosen text becomes selectedLocation
     * and appears in the mail subject.
     */
    String[]areas={ "Ramkrishna nagar",
            "Mg layout",
            "Outer ring road",
            "Nandini hotel",
            "Vinayaka nagar",
            "24th main road",
            "Puttenahalli",
            "Yelchenahali",
            "Jaragnahalli",
            "Chunchugura Main road",
            "Rbi layout",
            "ISRO layout",
            "Santrapti nagar",
            "Ms ramaya city layout",
            "Srinidhi layout",
            "Arkere",
            "Run city layout",
            "Kannur ding",
            "Aditya nagar",
            "Deepthi nagar",
            "Nayak layout",
            "Konakune",
            "Eshwari layout",
            "Raghavendra layout",
            "Brigade milinium",
            "Akshya nagar",
            "Akshya garden",
            "DLF New town",
            "Classic paradist layout",
            "Hulimavu",
            "Kotnur dinne",
            "Jabasuri dinne",
            "Morunesh layout",
            "l&t sun city park",
            "Classic orchan rs layout",
            "Mantri residency",
            "Dodda kannechli"
    };

    /**
     * The status whose product rows are read and mailed on order. CheckoutFragment.loadCartItems
     * writes its cart copies with this same value.
     */
    String orderStatus="1";
    /**
     * Holds one summary string per ordered row. The whole list goes into the mail body through
     * ArrayList.toString, so two summaries a and b appear as "[a, b]".
     */
    ArrayList orderItems=new ArrayList();

    /**
     * Same message shape as CheckoutFragment's: a fixed sender, one recipient whose display name
     * is its own address, and a plain-text body.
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
     * The mail.smtp.host and mail.smtp.port system properties override the host and port; without
     * them the fixed host and port 587 are used. Each call makes a new Session.
     */
    private Session createSession() {
        Properties props = new Properties();
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.host", System.getProperty("mail.smtp.host", "secure.emailsrvr.com"));
        props.put("mail.smtp.port", System.getProperty("mail.smtp.port", "587"));
        Session session = Session.getInstance(props,
                new DeliveryMailAuthenticator(this));
        return session;
    }
    /**
     * The message is built on the caller's thread and sent on a new thread. Errors while building
     * are only printed, a failed send shows a toast, and the caller carries on either way.
     */
    public void sendMail(String email, String subject, String messageBody) {
        Session session = createSession();
        try {
            Message message = createMessage(email, subject, messageBody, session);
            new Thread(new SendOrderMailRunnable(this,message)).start();
        } catch (AddressException e) {
            e.printStackTrace();
        } catch (MessagingException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns false when there is no active network or the active one is not connected; it does
     * not check that the mail server can be reached.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.deliver,null);

        context=getActivity();
        // The second call replaces the mode set by the first: the keyboard stays hidden and the
        // window is also asked not to resize or pan for it.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        );

        // Backed directly by the areas array, so spinner positions match array indexes.
        ArrayAdapter<String> areaAdapter=new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line,areas);
        locationSpinner=(Spinner)view.findViewById(R.id.location);
        nameField=(EditText)view.findViewById(R.id.name);
        addressField=(EditText)view.findViewById(R.id.add1);
        cityField=(EditText)view.findViewById(R.id.Tcity);
        postalField=(EditText)view.findViewById(R.id.postal);
        phoneField=(EditText)view.findViewById(R.id.phone);
        emailField=(EditText)view.findViewById(R.id.input_email);
        locationSpinner.setAdapter(areaAdapter);


        // The listener keeps this fragment and reads and writes its fields and helpers on click.
        view.findViewById(R.id.ordernow).setOnClickListener(new OrderNowClickListener(this));

        return view;
    }
}
