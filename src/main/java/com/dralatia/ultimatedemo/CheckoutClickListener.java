/*
 * Click handler that keeps a CheckoutA and, on each click, passes a new CheckoutFragment to that
 * activity's replaceFragment.
 */
package com.dralatia.ultimatedemo;

import android.view.View;

class CheckoutClickListener implements  View.OnClickListener  {

    final CheckoutA activity;

    CheckoutClickListener(CheckoutA checkoutactivity) {
        super();
        activity = checkoutactivity;
    }

    @Override
    public void onClick(View view) {

        activity.replaceFragment(new CheckoutFragment());


    }

}
