/*
 * Click handler that swaps the main fragment container to a new ChickenItemsFragment, using the
 * fragment manager of the fragment it holds.
 */
package com.dralatia.ultimatedemo;

import android.view.View;

class ChickenClickListener implements View.OnClickListener {
    final MainAdFragment fragment;

    ChickenClickListener(MainAdFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view){
        ChickenItemsFragment itemsFragment= new ChickenItemsFragment();

        // Adding the transaction to the back stack lets the Back button restore the fragment that
        // was replaced.
        fragment.getFragmentManager().beginTransaction()
                .replace(R.id.fragment_container_main, itemsFragment)
                .addToBackStack("Demo Butcher Shop")
                .commit();


    }
}
