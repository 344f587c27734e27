/*
 * Takes one unit off a cart item, or deletes the item after confirmation when only one is left.
 * onClick reads the product id, weight, name and rate from the row's text views and fetches the
 * cart row by id and weight. It then either shows a dialog whose OK button runs
 * DeleteConfirmListener, or writes the decreased quantity and total back through AppUtils.dao.
 * After an update it swaps in a new CheckoutFragment through the hosting CheckoutA activity.
 */
package com.dralatia.ultimatedemo.adapters;

import android.database.Cursor;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dralatia.ultimatedemo.CheckoutA;
import com.dralatia.ultimatedemo.CheckoutFragment;
import com.dralatia.ultimatedemo.R;
import com.dralatia.ultimatedemo.data.AppUtils;

class DecreaseClickListener implements View.OnClickListener {
   
    final ItemViewHolder holder;
    final CheckoutAdapter adapter;

    DecreaseClickListener(CheckoutAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick(View v) {
        Log.e("edu cat", adapter.itemId + adapter.categoryCode);
        String productId, productWeight, productName;
        int productRate, newQuantity, productTotal, previousQuantity, oldRate;
        Cursor cursor;


        productId = holder.productId.getText().toString();
        productWeight = holder.weight.getText().toString();
        productName = holder.itemName.getText().toString();
        // parseInt throws NumberFormatException unless the rate text is a plain integer such as
        // "280".
        productRate = Integer.parseInt(holder.rate.getText().toString());
        Log.e("edu idwdec", productId + productWeight);
        cursor = AppUtils.dao.getCartItem(productId, productWeight);

        if (cursor != null && cursor.moveToFirst()) {
            cursor.moveToFirst();

            previousQuantity = cursor.getInt(cursor.getColumnIndex("prd_quantity"));
            oldRate = cursor.getInt(cursor.getColumnIndex("prd_rate"));
            // At quantity 1 nothing is written here; the dialog only schedules the delete. This
            // method goes on to close the cursor and notify the adapter before the user answers.
            if (previousQuantity == 1) {
                // last unit: ask before removing the item
                final AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.AppCompatAlertDialogStyle);
                builder.setMessage("Do you Really Want To Delete this Item");
                // The weight text goes in as the second key, the same one getCartItem used to
                // find the row.
                builder.setPositiveButton("OK", new DeleteConfirmListener(this, productId, productWeight));
                builder.setNegativeButton("Cancel", null);
                builder.show();
            } else {
                // Total comes from the stored rate, not the displayed one: a stored rate of 280
                // and quantity 3 give quantity 2 and total 560.
                newQuantity = (previousQuantity - 1);
                productTotal = oldRate * newQuantity;

                // Category is derived from the id: 101 to 108 are Chicken, 301 is Egg and any
                // other id falls to Fish. This matches the ids the product fragments assign.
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
                Toast.makeText(adapter.context, "Added to Cart", Toast.LENGTH_SHORT).show();
                Log.e("edu cat", "" + adapter.category);
                Log.e("edu id", "" + productId);
                Log.e("edu name", "" + productName);
                Log.e("edu rate", "" + productRate);
                Log.e("edu qty", "" + newQuantity);
                Log.e("edu total", "" + productTotal);
                Log.e("edu weight", "" + productWeight);


                // The cast below requires the adapter's context to be a CheckoutA activity; any
                // other context throws ClassCastException.
                adapter.notifyDataSetChanged();
                ((CheckoutA) adapter.context).replaceFragment(new CheckoutFragment());

            }


        } else
            Toast.makeText(adapter.context, "No Item Found", Toast.LENGTH_SHORT).show();
        cursor.close();

        adapter.notifyDataSetChanged();
    }
}
