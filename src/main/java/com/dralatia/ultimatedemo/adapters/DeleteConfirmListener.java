package com.dralatia.ultimatedemo.adapters;

import android.content.DialogInterface;

import com.dralatia.ultimatedemo.CheckoutA;
import com.dralatia.ultimatedemo.CheckoutFragment;
import com.dralatia.ultimatedemo.data.AppUtils;

/**
 * Deletes the cart row after the user confirms. Despite the name, productName holds the quantity
 * text that DecreaseClickListener passes in.
 */
class DeleteConfirmListener implements android.content.DialogInterface.OnClickListener {
    
    final DecreaseClickListener decreaseListener;
    final String productId;
    final String productName;

    DeleteConfirmListener(DecreaseClickListener decreaseListener, String productId, String productName) {
        this.decreaseListener = decreaseListener;
        this.productId = productId;
        this.productName = productName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        AppUtils.dao.openDatabase();
        AppUtils.dao.deleteCartItem(productId, productName);

        // Refreshes and reloads the checkout screen the same way the increase path does; the
        // context must be a CheckoutA.
        decreaseListener.adapter.notifyDataSetChanged();
        ((CheckoutA) decreaseListener.adapter.context).replaceFragment(new CheckoutFragment());
    }
}
