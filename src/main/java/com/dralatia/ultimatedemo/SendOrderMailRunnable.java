package com.dralatia.ultimatedemo;

import android.os.Handler;
import android.os.Looper;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Transport;

/**
 * Sends the order message on a background thread. A send failure is printed and shown in a toast.
 */
class SendOrderMailRunnable
        implements Runnable {
    final Message message;
    final DeliveryFragment fragment;
    SendOrderMailRunnable(DeliveryFragment deliveryfragment, Message message1) {
        super();
        fragment = deliveryfragment;
        message = message1;
    }
    @Override
    public void run() {
        try {
            Transport.send(message);
        } catch (MessagingException e) {
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).post(new MailFailureToast(fragment.context, "Check Your Internet Connections"));
        }
    }

}
