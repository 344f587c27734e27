/*
 * Holds the views of one product_list row for EggAdapter and loads its spinner with the adapter's
 * packSizes, so the choices are "6 pc", "12 pc" and "30 pc". The lookups happen once here, and
 * EggAdapter.bindItem fills the views and attaches listeners on every bind.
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

public class EggViewHolder extends RecyclerView.ViewHolder
{
    public TextView nameView,rateView,labelView,pidView;
    public CardView cardView;
    Spinner weightSpinner;
    ImageView addCartButton,imageView;
    LinearLayout linearLayout;
    final EggAdapter adapter;
    public EggViewHolder(EggAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        //get view holder reference
        cardView = (CardView)itemView.findViewById(R.id.cardlist_item1);
        nameView = (TextView)itemView.findViewById(R.id.ShpName);
        // Needs the adapter assigned above, because the ArrayAdapter reads its context and
        // packSizes.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this.adapter.context,android.R.layout.simple_dropdown_item_1line, this.adapter.packSizes);
        weightSpinner = (Spinner)itemView.findViewById(R.id.weight);
        weightSpinner.setAdapter(arrayAdapter);
        pidView = (TextView)itemView.findViewById(R.id.pid);
        rateView = (TextView)itemView.findViewById(R.id.rate);
        linearLayout = (LinearLayout)itemView.findViewById(R.id.linearBG);
        imageView = (ImageView)itemView.findViewById(R.id.imageView);
        addCartButton = (ImageView)itemView.findViewById(R.id.addcart);

    }
}
