/*
 * OneSignal callback for opened notifications that logs the Offer value from the extra data, or
 * the Status value when Offer is absent; the message text and active flag are not read.
 */
package com.dralatia.ultimatedemo;

import android.util.Log;

import com.onesignal.OneSignal;

import org.json.JSONException;
import org.json.JSONObject;

class NotificationHandler implements OneSignal.NotificationOpenedHandler {
    final MainActivity activity;

    NotificationHandler(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void notificationOpened(String message, JSONObject additionalData, boolean isActive) {
        // Notifications without extra data are skipped entirely.
        if (additionalData != null) {
            try {
                if (additionalData.has("Offer"))
                    Log.i("OneSignal", additionalData.getString("Offer"));
                else if (additionalData.has("Status"))
                    Log.i("OneSignal", additionalData.getString("Status"));
            } catch (JSONException e) {
                // A JSONException is printed and swallowed, so the callback never throws it.
                e.printStackTrace();
            }
        }

    }
}
