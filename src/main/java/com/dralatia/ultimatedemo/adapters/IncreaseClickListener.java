/*
 * Adds one unit to a cart row and refreshes the checkout screen. onClick reads the key and rate
 * from the row's text views and fetches the stored quantity and rate through AppUtils.dao. It
 * writes quantity plus one with a recomputed total and sets the adapter's category from the id.
 * Then it replaces the fragment through the CheckoutA host.
 */
package com.dralatia.ultimatedemo.adapters;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dralatia.ultimatedemo.CheckoutA;
import com.dralatia.ultimatedemo.CheckoutFragment;
import com.dralatia.ultimatedemo.data.AppUtils;

/**
 * Adds one unit to a cart item. The lookup key comes from the row's displayed id and weight
 * text.
 */
class IncreaseClickListener implements View.OnClickListener {
  
    final CheckoutAdapter adapter;
    final ItemViewHolder holder;

    IncreaseClickListener(CheckoutAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        String productId, productWeight, productName;
        int productRate, newQuantity, productTotal, previousQuantity, oldRate;
        Cursor cursor;
        productWeight = holder.weight.getText().toString();
        productId = holder.productId.getText().toString();
        productName = holder.itemName.getText().toString();
        // Integer.parseInt throws NumberFormatException if the displayed rate is not a plain
        // integer.
        productRate = Integer.parseInt(holder.rate.getText().toString());
        cursor = AppUtils.dao.getCartItem(productId, productWeight);


        if (cursor != null && cursor.moveToFirst()) {
            cursor.moveToFirst();

            previousQuantity = cursor.getInt(cursor.getColumnIndex("prd_quantity"));
            oldRate = cursor.getInt(cursor.getColumnIndex("prd_rate"));
            // Total uses the rate stored in the cart row: a stored rate of 170 with quantity 2
            // becomes quantity 3 and total 510.
            newQuantity = (previousQuantity + 1);
            productTotal = oldRate * newQuantity;

            // Same id-to-category rule as the decrease path: 101 to 108 are Chicken, 301 is Egg,
            // and everything else is Fish.
            switch (productId) {
                case "101":
                case "102":
                case "103":
                case "104":
                case "105":
                case "106":
                case "107":
                case "108":
                    adapter.category = "Chicken";
                    break;
                case "301":
                    adapter.category = "Egg";
                    break;
                default:
                    adapter.category = "Fish";
                    break;

            }
            AppUtils.dao.updateCartItem(adapter.category, productId, productName, productRate, newQuantity, productTotal, productWeight);
            Log.e("edu cat", "" + adapter.category);
            Log.e("edu id", "" + productId);
            Log.e("edu name", "" + productName);
            Log.e("edu rate", "" + productRate);
            Log.e("edu qty", "" + newQuantity);
            Log.e("edu total", "" + productTotal);
            Log.e("edu weight", "" + productWeight);
            // The cast below ties this listener to a CheckoutA host, and the toast is shown after
            // the new fragment is requested.
            adapter.notifyDataSetChanged();
            ((CheckoutA) adapter.context).replaceFragment(new CheckoutFragment());
            Toast.makeText(adapter.context, "Added to Cart", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(adapter.context, "No Item Found", Toast.LENGTH_SHORT).show();
        }
        cursor.close();


    }
}
