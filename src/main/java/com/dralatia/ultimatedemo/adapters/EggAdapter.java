/*
 * Lists egg products from parallel names, images, rates and pids lists, with names setting the row
 * count. Each row is a product_list layout held by EggViewHolder, whose spinner offers packSizes.
 * bindItem fills the row and attaches a fresh EggCartClickListener and EggWeightListener tied to
 * that holder; these read and write the row's views rather than these lists.
 */
package com.dralatia.ultimatedemo.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dralatia.ultimatedemo.R;

import java.util.ArrayList;

public class EggAdapter extends RecyclerView.Adapter
{
    public static final int[] accentColors =
            {
                    R.color.colorAccent,
                    R.color.colorAccent
            };

    ArrayList<String> names = new ArrayList<>();
    ArrayList<String> rates = new ArrayList<>();
    ArrayList<Drawable> images = new ArrayList<>();

    ArrayList <String>pids = new ArrayList<>();
    /**
     * EggWeightListener matches these labels literally, and the cart uses them together with the
     * id as its key.
     */
    String packSizes[] = {"6 pc", "12 pc","30 pc"};
    /**
     * Shared by all rows; EggCartClickListener sets it on each tap.
     */
    int selectedRate;

    Context context;
    /**
     * Keeps the caller's lists, not copies; each must have at least names.size() entries.
     */
    public EggAdapter(Context context, ArrayList<String> names, ArrayList<Drawable> images, ArrayList<String> rates, ArrayList<String> pids)
    {
        this.context = context;
        this.names = names;
        this.images = images;
        this.rates = rates;
        this.pids = pids;
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public EggViewHolder inflateHolder(ViewGroup parent, int viewType) {
        //Inflate Single Item
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_list, parent, false);
        return new EggViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int adapterPosition) {
        EggViewHolder holder = (EggViewHolder) viewholder;
        bindItem(holder, adapterPosition);
    }

    /**
     * The listeners are replaced on each bind, so a reused holder acts only on the row it now
     * shows.
     */
    public void bindItem(EggViewHolder holder,int position)
    {
        holder.nameView.setText(names.get(position));
        holder.rateView.setText(rates.get(position));
        holder.imageView.setImageDrawable(images.get(position));
        holder.pidView.setText(pids.get(position));
        holder.addCartButton.setOnClickListener(new EggCartClickListener(this,holder));
        holder.weightSpinner.setOnItemSelectedListener(new EggWeightListener(this,holder));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

}
