/*
 * Final holder of one named int constant, ic_launcher.
 */
package com.dralatia.ultimatedemo;

public final class MipmapRes {
    public static final int ic_launcher = 2130903040;
}
