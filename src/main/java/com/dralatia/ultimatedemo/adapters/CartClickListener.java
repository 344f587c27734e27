/*
 * Adds the tapped product row to the cart through the shared AppUtils.dao, using the row's id,
 * name, shown price and selected weight. The weight is passed where the DAO expects an order id,
 * so cart rows are keyed by product id plus weight. A repeat tap for the same pair raises that
 * row's quantity, and a new pair inserts a row with quantity 1.
 */
package com.dralatia.ultimatedemo.adapters;

import android.database.Cursor;
import android.util.Log;
import android.view.View;

import com.dralatia.ultimatedemo.data.AppUtils;
import com.dralatia.ultimatedemo.data.DatabaseHelper;

class CartClickListener implements View.OnClickListener {
    final ProductViewHolder holder;
    final FishAdapter parent;

    CartClickListener(FishAdapter adapter, ProductViewHolder holder) {
        this.parent = adapter;
        this.holder = holder;
    }

    public void onClick(View view) {
        String productId = this.holder.pid.getText().toString();
        String productName = this.holder.productName.getText().toString();
        // Throws NumberFormatException unless the rate text is a whole number.
        int productPrice = Integer.parseInt(this.holder.rate.getText().toString());
        this.parent.selectedRate = productPrice;
        String productWeight = String.valueOf(this.holder.weightSpinner.getSelectedItem());
        AppUtils.dao.openDatabase();
        if (AppUtils.dao.isInCart(productId, productWeight)) {
            Cursor cursor = AppUtils.dao.getCartItem(productId, productWeight);
            if (cursor != null && cursor.moveToFirst()) {
                // Example: a stored row with quantity 2 and rate 120 becomes quantity 3 with total
                // 360. The total uses the rate stored in the row, not the one shown.
                int itemQuantity = cursor.getInt(cursor.getColumnIndex(DatabaseHelper.COLUMN_PRODUCT_QUANTITY)) + 1;
                int updatedTotal = cursor.getInt(cursor.getColumnIndex(DatabaseHelper.COLUMN_PRODUCT_RATE)) * itemQuantity;
                AppUtils.dao.updateCartItem("Fish", productId, productName, productPrice, itemQuantity, updatedTotal, productWeight);
                Log.e("dbgupdatefish", "Fish" + productId + productName + productPrice + itemQuantity + updatedTotal + productWeight);
                cursor.close();
                return;
            }
            cursor.close();
            return;
        }
        AppUtils.dao.openDatabase();
        // A new pair starts at quantity 1, so its total is just the rate.
        AppUtils.dao.insertCartItem("Fish", productId, productName, productPrice, 1, this.parent.selectedRate, productWeight);
        Log.e("dbgaddfish", "Fish" + productId + productName + productPrice + "1" + this.parent.selectedRate + productWeight);
    }
}
