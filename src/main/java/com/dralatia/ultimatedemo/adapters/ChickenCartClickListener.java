/*
 * Adds the chicken product in one row to the cart database when its add button is tapped. onClick
 * reads id, name, rate and weight from the holder's views, so the rate is whatever
 * ChickenWeightListener last wrote. It then raises the quantity of a matching entry through
 * AppUtils.dao, or inserts a new entry with quantity one.
 */
package com.dralatia.ultimatedemo.adapters;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dralatia.ultimatedemo.data.AppUtils;

class ChickenCartClickListener implements View.OnClickListener
{
    final ChickenViewHolder holder;
    final ChickenAdapter adapter;
    ChickenCartClickListener(ChickenAdapter adapter, ChickenViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view)
    {
        String prod_id = holder.pidView.getText().toString();
        String item_name = holder.nameView.getText().toString();
        int rate = Integer.parseInt(holder.rateView.getText().toString());
        // Shared by all rows; the insert branch below reads it back as the total.
        this.adapter.selectedRate = rate;
        String weight = String.valueOf(holder.weightSpinner.getSelectedItem());
        AppUtils.dao.openDatabase();
        // Id and weight together form the key, so 101 at 500 gm and 101 at 1 kg are separate
        // entries.
        if(AppUtils.dao.isInCart(prod_id,weight))
        {

            Cursor cursor = AppUtils.dao.getCartItem(prod_id, weight);
            if(cursor != null && cursor.moveToFirst())
            {
                int quantity = cursor.getInt(cursor.getColumnIndex("prd_quantity"));
                int unitRate = cursor.getInt(cursor.getColumnIndex("prd_rate"));
                quantity += 1;
                // A stored quantity of 2 with prd_rate 110 gives quantity 3 and total 330.
                int total_amount = unitRate * quantity;
                AppUtils.dao.updateCartItem("Chicken", prod_id, item_name, rate, quantity, total_amount, weight);
                Log.e("edgarupdate", "Chicken" + prod_id + item_name +rate + quantity + total_amount + weight);
                Toast.makeText(adapter.context, "Added Successfully",Toast.LENGTH_SHORT).show();

            }
            cursor.close();
        }

        else
        {
            int quantity = 1;
            Log.e("edgaradd",""+adapter.selectedRate);
            // Quantity is 1, so the total equals rate: 220 for 101 at 1 kg.
            AppUtils.dao.insertCartItem("Chicken", prod_id, item_name, rate, quantity, adapter.selectedRate,weight);
            Log.e("edgaradd", "Chicken" + prod_id + item_name +rate + quantity + adapter.selectedRate + weight);
            Toast.makeText(adapter.context, "Added Successfully",Toast.LENGTH_SHORT).show();

        }

    }
}
