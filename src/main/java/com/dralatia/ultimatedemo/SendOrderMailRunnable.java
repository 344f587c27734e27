package com.dralatia.ultimatedemo;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Transport;

/**
 * Sends the order message on a background thread. A send failure is only printed, and the caller
 * is never told.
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
        }
    }

}
