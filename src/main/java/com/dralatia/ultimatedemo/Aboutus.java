/*
 * Activity whose onCreate only inflates the about layout; it keeps no state and handles no input.
 */
package com.dralatia.ultimatedemo;

import android.os.Bundle;

/**
 * About screen with the shop's name.
 */
public class Aboutus extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutus);
    }
}
