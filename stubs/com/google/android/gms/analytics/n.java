/*
 * Stand-in for Google Analytics' screen-view hit builder, under the name that ParseApplication
 * calls: a() builds the hit's parameter map, empty here.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class n {
    public Map<String, String> a() {
        return new HashMap<>();
    }
}
