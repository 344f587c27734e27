/*
 * Guards the step from checkout to delivery. On click it parses the amount shown by
 * CheckoutFragment and asks the CheckoutA activity to show DeliveryFragment. The fragment's
 * context must be a CheckoutA, because it is cast to one.
 */
package com.dralatia.ultimatedemo;

import android.view.View;
import android.widget.Toast;

import com.dralatia.ultimatedemo.data.AppUtils;

class ConfirmClickListener implements  View.OnClickListener
{
    final CheckoutFragment fragment;
    ConfirmClickListener(CheckoutFragment checkoutfragment)
    {
        super();
        fragment = checkoutfragment;
    }
    @Override
    public void onClick(View view)
    {
        AppUtils.dao.openDatabase();

        // The comparison is strict, so an amount of exactly 400 gets the toast instead.
        if(Integer.parseInt(fragment.amountText.getText().toString().trim())>400)
            ((CheckoutA)fragment.context).replaceFragment(new DeliveryFragment());
        else
        {
            Toast.makeText(fragment.context, "Delivery should be above 400 ", Toast.LENGTH_SHORT).show();

        }

    }
}
