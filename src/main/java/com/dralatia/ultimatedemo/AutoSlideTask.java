/*
 * Timer task that, each time its timer fires, posts the stored Runnable to the given Handler, so
 * the work runs on that Handler's thread rather than the timer's.
 */
package com.dralatia.ultimatedemo;

import android.os.Handler;

import java.util.TimerTask;

class AutoSlideTask extends TimerTask {
    final MainActivity activity;
    final Handler handler;
    final Runnable task;

    AutoSlideTask(MainActivity activity, Handler handler, Runnable task) {
        this.activity = activity;
        this.handler = handler;
        this.task = task;
    }
    @Override
    public void run() {

        handler.post(task);
    }
}
