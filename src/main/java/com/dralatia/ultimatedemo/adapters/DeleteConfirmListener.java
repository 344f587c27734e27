package com.dralatia.ultimatedemo.adapters;

import android.content.DialogInterface;

import com.dralatia.ultimatedemo.CheckoutA;
import com.dralatia.ultimatedemo.CheckoutFragment;
import com.dralatia.ultimatedemo.data.AppUtils;

/**
 * Deletes the cart row after the user confirms, keyed by the product id and the weight text that
 * DecreaseClickListener passes in.
 */
class DeleteConfirmListener implements android.content.DialogInterface.OnClickListener {
    
    final DecreaseClickListener decreaseListener;
    final String productId;
    final String productWeight;

    DeleteConfirmListener(DecreaseClickListener decreaseListener, String productId, String productWeight) {
        this.decreaseListener = decreaseListener;
        this.productId = productId;
        this.productWeight = productWeight;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        AppUtils.dao.openDatabase();
        AppUtils.dao.deleteCartItem(productId, productWeight);

        // Refreshes and reloads the checkout screen the same way the increase path does; the
        // context must be a CheckoutA.
        decreaseListener.adapter.notifyDataSetChanged();
        ((CheckoutA) decreaseListener.adapter.context).replaceFragment(new CheckoutFragment());
    }
}
