/*
 * Final holder of three named int compile-time constants.
 */
package com.dralatia.ultimatedemo;

public final class LayoutRes {
    public static final int activity_main_drawer = 2131623936;
    public static final int main = 2131623937;
    public static final int popup = 2131623938;
}
