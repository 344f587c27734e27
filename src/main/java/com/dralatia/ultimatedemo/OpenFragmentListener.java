/*
 * On click, replaces the contents of fragment_container_main with a new AddProductFragment through
 * the ChickenItemsFragment's fragment manager, and adds the transaction to the back stack.
 */
package com.dralatia.ultimatedemo;

import android.view.View;

class OpenFragmentListener implements View.OnClickListener {

    final ChickenItemsFragment home;

    OpenFragmentListener(ChickenItemsFragment homefragment) {
        super();
        home=homefragment;
    }

    @Override
    public void onClick(View view) {
        AddProductFragment addproductfragment = new AddProductFragment();
        home.getFragmentManager().beginTransaction().replace(R.id.fragment_container_main, addproductfragment).addToBackStack("Sample Shop").commit();
    }

}
