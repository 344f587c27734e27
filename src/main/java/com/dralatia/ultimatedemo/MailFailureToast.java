/*
 * Runnable that stores a context and a message when built and, when run, shows them as a short
 * toast on the thread running it, which must have a looper.
 */
package com.dralatia.ultimatedemo;

import android.content.Context;
import android.widget.Toast;

/**
 * Posted to the main thread by the mail senders when a send fails, so the user learns that the
 * mail did not go out.
 */
class MailFailureToast implements Runnable {
    final Context context;
    final String text;

    MailFailureToast(Context context, String text) {
        this.context = context;
        this.text = text;
    }
    @Override
    public void run() {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
