package com.dralatia.ultimatedemo;

/**
 * Enum with a single constant, APP_TRACKER, and no other members.
 */
public enum TrackerScope {
    APP_TRACKER,

}
