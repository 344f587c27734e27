/*
 * Holds the views of one location_list row for LocationAdapter. Only cardView and nameText are
 * looked up here, so detailText, idText and rateText stay null.
 */
package com.dralatia.ultimatedemo.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dralatia.ultimatedemo.R;

public class LocationViewHolder extends RecyclerView.ViewHolder {
    final LocationAdapter adapter;
    public TextView detailText;
    public TextView idText;
    public TextView rateText;
    public TextView nameText;
    public CardView cardView;
    public LocationViewHolder(LocationAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.cardView = (CardView) view.findViewById(R.id.cardlist_item1);
        this.nameText = (TextView) view.findViewById(R.id.ShpName);
    }
}
