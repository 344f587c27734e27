/*
 * Stand-in for Google Analytics' hit builders, with the screen-view builder that ParseApplication
 * calls: build() makes the hit's parameter map, empty here.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class ScreenViewBuilder {
        public Map<String, String> build() {
            return new HashMap<>();
        }
    }
}
