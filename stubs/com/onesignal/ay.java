/*
 * Stand-in for the OneSignal push SDK's notification-opened handler interface, under the name
 * that NotificationHandler implements.
 */
package com.onesignal;

import org.json.JSONObject;

public interface ay {
    void a(String message, JSONObject additionalData, boolean isActive);
}
