/*
 * Holds one constant, the app-scoped C2D_MESSAGE permission name.
 */
package com.dralatia.ultimatedemo;

public final class GcmPermission {

     public static final String C2D_MESSAGE_PERMISSION =
             "com.dralatia.ultimatedemo.permission.C2D_MESSAGE";

}
