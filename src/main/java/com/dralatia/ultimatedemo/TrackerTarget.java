package com.dralatia.ultimatedemo;

/**
 * Enum with a single constant, APP_TRACKER, and no other members.
 */
public enum TrackerTarget {
    APP_TRACKER,

}
