package com.dralatia.ultimatedemo.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dralatia.ultimatedemo.R;

import java.util.ArrayList;

/**
 * Adapter for chicken products. names, images, rates and productIds are parallel lists with one
 * entry per row, and names sets the row count.
 */
public class ChickenAdapter extends RecyclerView.Adapter
{
    public static final int[] accentColors =
            {
                R.color.colorAccent,
                R.color.colorAccent
            };

    ArrayList <String>names = new ArrayList<>();
    ArrayList <String>rates = new ArrayList<>();
    ArrayList <String>productIds = new ArrayList<>();
    ArrayList <Drawable>images = new ArrayList<>();

    /**
     * Spinner choices. ChickenWeightListener compares against these exact strings, so renaming one
     * stops its price update.
     */
    String weights[] = {"500 gm", "1 kg"};
    /**
     * Shared by all rows. ChickenCartClickListener overwrites it with the clicked row's rate just
     * before using it.
     */
    int selectedRate;
    int weightIndex = 1;
    int unusedCount;

    Context context;
    public ChickenAdapter(Context context,ArrayList names, ArrayList images,ArrayList rates, ArrayList productIds)
    {
        this.context = context;
        this.names = names;
        this.images = images;
        this.rates = rates;
        this.productIds = productIds;
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public ChickenViewHolder inflateHolder(ViewGroup parent, int viewType) {
        //Inflate Single Item
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_list, parent, false);
        return new ChickenViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int adapterPosition) {
        ChickenViewHolder holder = (ChickenViewHolder) viewholder;
        bindItem(holder, adapterPosition);
    }

    /**
     * The productIds list fills pidView, and both listeners read pidView as the product id. New
     * listeners are attached on every bind, so each one acts on this holder's current row.
     */
    public void bindItem(ChickenViewHolder holder, int position) {
        //Bind Values
        holder.nameView.setText(this.names.get(position));
        holder.rateView.setText(this.rates.get(position));
        holder.imageView.setImageDrawable(this.images.get(position));
        holder.pidView.setText(this.productIds.get(position));
        holder.addCartButton.setOnClickListener(new ChickenCartClickListener(this,holder));

        holder.weightSpinner.setOnItemSelectedListener(new ChickenWeightListener(this,holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }
}
