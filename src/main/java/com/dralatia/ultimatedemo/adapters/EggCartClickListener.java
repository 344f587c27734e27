/*
 * Adds the egg pack in one row to the cart database under category "Egg" when its add button is
 * tapped. The id, name, rate and pack size come from the row's views, so the rate reflects the
 * last pack chosen through EggWeightListener. An entry already stored for that id and pack gets
 * its quantity raised by one; otherwise a new entry starts at quantity one.
 */
package com.dralatia.ultimatedemo.adapters;

import android.database.Cursor;
import android.util.Log;
import android.view.View;

import com.dralatia.ultimatedemo.data.AppUtils;

class EggCartClickListener implements View.OnClickListener
{
    final EggViewHolder holder;
    final EggAdapter adapter;
    EggCartClickListener(EggAdapter adapter, EggViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        String prod_id = holder.pidView.getText().toString();
        String item_name = holder.nameView.getText().toString();
        int rate = Integer.parseInt(holder.rateView.getText().toString());
        this.adapter.selectedRate = rate;
        String weight = String.valueOf(holder.weightSpinner.getSelectedItem());
        AppUtils.dao.openDatabase();
        if (AppUtils.dao.isInCart(prod_id, weight)) {

            Cursor cursor = AppUtils.dao.getCartItem(prod_id,weight);
            if (cursor != null && cursor.moveToFirst()) {
                cursor.moveToFirst();
                int quantity = cursor.getInt(cursor.getColumnIndex("prd_quantity"));
                int unitRate = cursor.getInt(cursor.getColumnIndex("prd_rate"));
                quantity += 1;
                // Uses the stored prd_rate: quantity 1 at 29 becomes quantity 2 with total 58.
                int total_amount = unitRate * quantity;
                AppUtils.dao.updateCartItem("Egg", prod_id, item_name, rate, quantity, total_amount, weight);
                Log.e("edu cat",""+"Egg");
                Log.e("edu id",""+prod_id);
                Log.e("edu name",""+item_name);
                Log.e("edu rate",""+rate);
                Log.e("edu qty",""+quantity);
                Log.e("edu total",""+total_amount);
                Log.e("edu weight",""+weight);

            }
            else
            {
                // Reached when isInCart reported the entry but the cursor came back with no row.
                Log.e("edu weight","eeeeeeeeeeeeeeee");
            }
            cursor.close();
        } else {
            AppUtils.dao.openDatabase();
            int quantity = 1;
            // The total passed is selectedRate, which was set to rate above, so a new 12 pc entry
            // stores rate 58 and total 58.
            AppUtils.dao.insertCartItem("Egg", prod_id, item_name, rate, quantity, adapter.selectedRate, weight);
            Log.e("ed cat",""+"Egg");
            Log.e("ed id",""+prod_id);
            Log.e("ed name",""+item_name);
            Log.e("ed rate",""+rate);
            Log.e("ed qty",""+quantity);
            Log.e("ed total",""+adapter.selectedRate);
            Log.e("ed weight",""+weight);

        }

    }
}
