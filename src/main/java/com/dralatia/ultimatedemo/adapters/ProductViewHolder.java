/*
 * Looks up the views of one product row once, when the holder is made, and gives its weight
 * spinner the adapter's list of pack sizes.
 */
package com.dralatia.ultimatedemo.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dralatia.ultimatedemo.R;

/**
 * Views of one fish product row. The click and spinner listeners read pid, productName, rate and
 * weightSpinner from here.
 */
public class ProductViewHolder extends RecyclerView.ViewHolder {
    /**
     * The owning adapter. Its context and packSizes must already be set when a holder is built,
     * since the constructor reads both.
     */
    final FishAdapter adapter;
    public TextView pid;
    public TextView inWeight;
    public TextView rate;
    public TextView productName;
    public CardView cardView;
    ImageView addCartButton;
    ImageView productImage;
    LinearLayout background;
    /**
     * Package-private. The listeners in this package read its selected item, and
     * WeightSpinnerListener compares that item with "500 gm" and "1 kg".
     */
    Spinner weightSpinner;

    public ProductViewHolder(FishAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.cardView = (CardView) view.findViewById(R.id.cardlist_item1);
        this.productName = (TextView) view.findViewById(R.id.ShpName);
        this.pid = (TextView) view.findViewById(R.id.pid);
        // Each holder gets its own ArrayAdapter over the same packSizes list, with the one-line
        // dropdown layout as the item view.
        ArrayAdapter<String> weightAdapter = new ArrayAdapter<String>(adapter.context, android.R.layout.simple_dropdown_item_1line, adapter.packSizes);
        this.weightSpinner = (Spinner) view.findViewById(R.id.weight);
        this.weightSpinner.setAdapter(weightAdapter);
        this.rate = (TextView) view.findViewById(R.id.rate);
        this.inWeight = (TextView) view.findViewById(R.id.inweight);
        this.background = (LinearLayout) view.findViewById(R.id.linearBG);
        this.productImage = (ImageView) view.findViewById(R.id.imageView);
        this.addCartButton = (ImageView) view.findViewById(R.id.addcart);
    }
}
