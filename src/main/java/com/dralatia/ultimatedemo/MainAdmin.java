package com.dralatia.ultimatedemo;

import android.os.Bundle;

/**
 * Hosts MainAdFragment in fragment_container_main.
 */
public class MainAdmin extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the container lookup below searches it. The
        // framework fragment manager used below only accepts framework fragments.
        setContentView(R.layout.frame);

        // Only add the fragment when the container exists and the activity is not being restored
        if (findViewById(R.id.fragment_container_main) != null && savedInstanceState == null) {
            // Create a new Fragment to be placed in the activity layout
            MainAdFragment ma = new MainAdFragment();

            // In case this activity was started with special instructions from an intent,
            // pass the intent's extras to the fragment as arguments
            ma.setArguments(getIntent().getExtras());

            // Add the fragment to the 'fragment_container_main' container
            getFragmentManager().beginTransaction()
                    .add(R.id.fragment_container_main, ma).commit();
        }
    }

}
