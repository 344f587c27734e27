/*
 * Stand-in for the OneSignal push service SDK, which is not served here. It contacts no server
 * and shows no notification: it only keeps what the app hands it, with the member names that
 * MainActivity calls.
 */
package com.onesignal;

import android.app.Activity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class OneSignal {
    public static Activity activity;
    public static String googleProjectNumber;
    public static String appId;
    /** The handler that the push service calls when a notification is opened. */
    public static NotificationOpenedHandler notificationOpenedHandler;
    public static final Map<String, String> tags = new HashMap<>();
    public static boolean flag;

    public static void init(Activity activity, String googleProjectNumber, String appId, NotificationOpenedHandler handler) {
        OneSignal.activity = activity;
        OneSignal.googleProjectNumber = googleProjectNumber;
        OneSignal.appId = appId;
        OneSignal.notificationOpenedHandler = handler;
    }

    public static void sendTag(String key, String value) {
        tags.put(key, value);
    }

    public static void d(boolean flag) {
        OneSignal.flag = flag;
    }

    /** Called by the push service when the user opens a notification. */
    public interface NotificationOpenedHandler {
        void notificationOpened(String message, JSONObject additionalData, boolean isActive);
    }
}
