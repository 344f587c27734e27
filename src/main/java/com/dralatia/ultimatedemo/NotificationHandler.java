package com.dralatia.ultimatedemo;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

class NotificationHandler implements com.onesignal.ay {
    final MainActivity activity;

    NotificationHandler(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(String message, JSONObject additionalData, boolean isActive) {
        if (additionalData != null) {
            try {
                if (additionalData.has("Offer"))
                    Log.i("OneSignal", additionalData.getString("Offer"));
                else if (additionalData.has("Status"))
                    Log.i("OneSignal", additionalData.getString("Status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
