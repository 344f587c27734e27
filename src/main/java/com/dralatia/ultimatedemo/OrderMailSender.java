/*
 * Runnable that sends a prepared order message with Transport.send; on a MessagingException it
 * prints the trace and shows a connection toast.
 */
package com.dralatia.ultimatedemo;

import android.os.Handler;
import android.os.Looper;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Transport;

class OrderMailSender implements Runnable {
    final HistoryOrder order;
    final Message msg;

    OrderMailSender(HistoryOrder order, Message msg) {
        this.order = order;
        this.msg = msg;
    }
    @Override
    public void run() {
        try {

            Transport.send(msg);

        } catch (MessagingException e) {
            e.printStackTrace();
            // The toast is posted to a main-looper Handler, since this runnable may run off the
            // main thread.
            new Handler(Looper.getMainLooper()).post(new MailFailureToast(order, "Check Your Internet Connections"));
        }
    }
}
