/*
 * Stand-in for the OneSignal push service SDK, which is not served here. It contacts no server
 * and shows no notification: it only keeps what the app hands it, with the member names that
 * MainActivity calls.
 */
package com.onesignal;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class OneSignal {
    public static Activity activity;
    public static String googleProjectNumber;
    public static String appId;
    /** The handler that the push service calls when a notification is opened. */
    public static ay notificationOpenedHandler;
    public static final Map<String, String> tags = new HashMap<>();
    public static boolean flag;

    public static void init(Activity activity, String googleProjectNumber, String appId, ay handler) {
        OneSignal.activity = activity;
        OneSignal.googleProjectNumber = googleProjectNumber;
        OneSignal.appId = appId;
        OneSignal.notificationOpenedHandler = handler;
    }

    public static void a(String key, String value) {
        tags.put(key, value);
    }

    public static void d(boolean flag) {
        OneSignal.flag = flag;
    }
}
