/*
 * Runnable that sends a prepared JavaMail message with Transport.send; on a MessagingException it
 * prints the trace and shows a failure toast.
 */
package com.dralatia.ultimatedemo;

import android.os.Handler;
import android.os.Looper;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Transport;

class LoginMailSender implements Runnable {
    final LogInActivity activity;
    final Message msg;

    LoginMailSender(LogInActivity activity, Message msg) {
        this.activity = activity;
        this.msg = msg;
    }
    @Override
    public void run() {
        try {

            Transport.send(msg);

        } catch (MessagingException e) {
            e.printStackTrace();
            // The toast is posted to a Handler on the main looper rather than shown here, since
            // this runnable may run off the main thread.
            new Handler(Looper.getMainLooper()).post(new MailFailureToast(activity, "No Network Connection"));
        }
    }
}
