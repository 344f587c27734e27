/*
 * Holds the views of one product_list row for ChickenAdapter. It gives the row's weight spinner an
 * ArrayAdapter over the adapter's weights array, so the choices are "500 gm" and "1 kg" in that
 * order.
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

public class ChickenViewHolder extends RecyclerView.ViewHolder
{
    Spinner weightSpinner;
    ImageView addCartButton,imageView;
    public TextView  nameView,rateView,pidView;
    public CardView cardView;

    LinearLayout linearLayout;
    final ChickenAdapter adapter;
    public ChickenViewHolder(ChickenAdapter adapter, View itemView) {
        super(itemView);
        // Assigned before the ArrayAdapter below is built, because that ArrayAdapter reads the
        // adapter's context and weights.
        this.adapter = adapter;
        //get view holder reference
        cardView = (CardView)itemView.findViewById(R.id.cardlist_item1);
        // The spinner entries are the same label strings that ChickenWeightListener and the cart
        // key compare against, so changing them changes prices and cart entries.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this.adapter.context,android.R.layout.simple_dropdown_item_1line, this.adapter.weights);
        weightSpinner = (Spinner)itemView.findViewById(R.id.weight);
        weightSpinner.setAdapter(arrayAdapter);
        nameView = (TextView)itemView.findViewById(R.id.ShpName);
        rateView = (TextView)itemView.findViewById(R.id.rate);
        pidView = (TextView)itemView.findViewById(R.id.pid);
        linearLayout = (LinearLayout)itemView.findViewById(R.id.linearBG);
        imageView = (ImageView)itemView.findViewById(R.id.imageView);
        addCartButton = (ImageView)itemView.findViewById(R.id.addcart);
    }
}
