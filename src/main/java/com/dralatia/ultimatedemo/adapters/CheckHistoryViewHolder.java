/*
 * Holds the views of one checkhistory_list row, looked up once in the constructor so
 * CheckHistoryAdapter.bindItem can fill them on every bind without searching the layout again.
 */
package com.dralatia.ultimatedemo.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralatia.ultimatedemo.R;

public class CheckHistoryViewHolder extends RecyclerView.ViewHolder
{
    TextView itemNameView,totalView,weightView,quantityView,productIdView,catNameView;
    ImageView secondaryImage,thirdImage;


    ImageView imageView;

    final CheckHistoryAdapter adapter;
    public CheckHistoryViewHolder(CheckHistoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemNameView = (TextView)itemView.findViewById(R.id.itemname);
        // Field names differ from layout ids: totalView is the rate view, weightView the quantity
        // view and quantityView the qq view, which is where bindItem puts totals, weights and
        // quantities.
        totalView = (TextView)itemView.findViewById(R.id.rate);
        weightView = (TextView)itemView.findViewById(R.id.quantity);
        quantityView = (TextView)itemView.findViewById(R.id.qq);
        productIdView = (TextView)itemView.findViewById(R.id.catid);
        catNameView = (TextView)itemView.findViewById(R.id.catname);
        imageView = (ImageView)itemView.findViewById(R.id.chimag);
    }
}
