/*
 * Shared test steps that act as a user: launching from Splash, following the intent an activity
 * just started, clicking, idling the main looper, waiting for asynchronous results and starting a
 * local SMTP server. Robolectric runs the main looper on a paused clock. Each step therefore idles
 * it, so posted work, fragment transactions and delayed tasks run before the caller asserts.
 */
package com.dralatia.ultimatedemo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helper: drives the app the way a user does, from the launcher on. */
final class AppFlow {

    private AppFlow() {
    }

    /**
     * Advances the paused clock 50 ms and runs everything due in that window.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Starts Splash, lets its delay pass and opens the activity that it starts. */
    static MainActivity launch() {
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Splash.SPLASH_DELAY));
        return follow(splash, MainActivity.class);
    }

    /** Opens the activity that {@code from} started last, after checking its class. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Takes and removes the oldest recorded intent, so the activity must have started one, and
        // a second follow reads the next.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Building with the intent passes its extras and flags to the new activity.
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        return activity;
    }

    /** Lets a drawer's slide finish: it steps on each draw. */
    static void settle(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.getWindow().getDecorView().draw(new Canvas());
        idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** A GreenMail SMTP server on 127.0.0.1 with the app's login, and the app's mail settings pointed at it. */
    static GreenMail mailServer(String login, String password) {
        // Port 0 picks a free port, which is then read back for mail.smtp.port.
        GreenMail smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        smtp.setUser(login, login, password);
        smtp.start();
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", String.valueOf(smtp.getSmtp().getPort()));
        return smtp;
    }

    /** Runs the main looper until {@code done} holds, for at most {@code millis} of real time. */
    static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        // Uses a real-time deadline; on timeout the method just returns, so callers assert
        // afterwards.
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            idle();
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The row view at {@code position}, scrolled into view and laid out. */
    static View row(RecyclerView list, int position) {
        // Scrolled first because only laid-out positions have a view holder.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
