/*
 * Final holder of one named int constant, gtm_analytics.
 */
package com.dralatia.ultimatedemo;

public final class RawRes {
    public static final int gtm_analytics = 2131099648;
}
