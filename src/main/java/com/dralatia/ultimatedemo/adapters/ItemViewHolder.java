/*
 * Looks up a cart row's views once per holder, so CheckoutAdapter and its listeners can reach them
 * without repeated findViewById calls.
 */
package com.dralatia.ultimatedemo.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralatia.ultimatedemo.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {
   
    final CheckoutAdapter adapter;
    TextView itemName, total, weight, quantity, productId, categoryName, rate;
    ImageView image, increaseButton, decreaseButton;

    public ItemViewHolder(CheckoutAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        itemName = (TextView) view.findViewById(R.id.itemname);
        // Field names do not match layout ids here: total reads R.id.rate, weight reads
        // R.id.quantity, quantity reads R.id.qq and productId reads R.id.catid. Layout edits must
        // follow this mapping.
        total = (TextView) view.findViewById(R.id.rate);
        weight = (TextView) view.findViewById(R.id.quantity);
        // The listeners read the text of weight, productId, itemName and rate back as cart
        // keys and rates, so these views also carry row state.
        quantity = (TextView) view.findViewById(R.id.qq);
        productId = (TextView) view.findViewById(R.id.catid);
        categoryName = (TextView) view.findViewById(R.id.catname);
        rate = (TextView) view.findViewById(R.id.prperrate);


        image = (ImageView) view.findViewById(R.id.chimag);
        increaseButton = (ImageView) view.findViewById(R.id.increase);
        decreaseButton = (ImageView) view.findViewById(R.id.decerese);

    }
}
