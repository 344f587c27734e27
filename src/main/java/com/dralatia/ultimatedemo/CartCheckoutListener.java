/*
 * Click handler that opens the checkout screen only when the cart query returns at least one row,
 * and otherwise shows a short "No Item Added" toast.
 */
package com.dralatia.ultimatedemo;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

import com.dralatia.ultimatedemo.data.AppUtils;

class CartCheckoutListener implements View.OnClickListener {
    final MainActivity activity;

    CartCheckoutListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        AppUtils.dao.openDatabase();
        Cursor c=AppUtils.dao.getAllCartItems();

        // moveToFirst returns false on an empty result, so an empty cart falls to the toast
        // branch, as does a null cursor.
        if(c != null && c.moveToFirst()){

            Intent i=new Intent(activity.context,CheckoutA.class);
            activity.context.startActivity(i);
        }else

        {
            Toast.makeText(activity.context,
                    "No Item Added", Toast.LENGTH_SHORT).show();
        }
        // The cursor is closed after either branch, once the row check is done.
        if (c != null) {
            c.close();
        }

    }
}
