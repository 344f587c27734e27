/*
 * Declares an empty final class with no fields, methods or other members.
 */
package com.dralatia.ultimatedemo;

public final class AppHolder {
}
