/*
 * Lists fish products from parallel names, images, rates and pids lists, with names setting the
 * row count. Rows use the product_list layout through ProductViewHolder. Each bind fills the row
 * and decides whether it shows a weight spinner or the inWeight view. It then attaches a new
 * CartClickListener and WeightSpinnerListener built from this adapter and the holder.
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

public class FishAdapter extends RecyclerView.Adapter {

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
     * Same labels as the chicken weights, "500 gm" and "1 kg".
     */
    String packSizes[] = {"500 gm", "1 kg"};
    int selectedRate;

    Context context;
    /**
     * Keeps the caller's lists; each must have at least names.size() entries.
     */
    public FishAdapter(Context context, ArrayList<String> names, ArrayList<Drawable> images, ArrayList<String> rates, ArrayList<String> pids)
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

    public ProductViewHolder inflateHolder(ViewGroup parent, int viewType) {
        //Inflate Single Item
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_list, parent, false);
        return new ProductViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int adapterPosition) {
        ProductViewHolder holder = (ProductViewHolder) viewholder;
        bindItem(holder, adapterPosition);
    }

    public void bindItem(ProductViewHolder holder,int position)
    {
        holder.productName.setText(names.get(position));
        holder.rate.setText(rates.get(position));
        holder.productImage.setImageDrawable(images.get(position));
        holder.pid.setText(pids.get(position));
        // The id is read back from the view just set, so it equals pids.get(position).
        String id = holder.pid.getText().toString();
        // These items are sold without a weight choice
        if(id.equals("201")||id.equals("202")||id.equals("206")||id.equals("207")||id.equals("213")||id.equals("214")||id.equals("215")||id.equals("216")||id.equals("219")||id.equals("220")||id.equals("221")||id.equals("222")||id.equals("223")||id.equals("224")){
            // Both branches set both views, so a reused holder never keeps the previous row's
            // choice: a holder that showed 204 with its spinner hides the spinner again when bound
            // to 206.
            holder.weightSpinner.setVisibility(View.GONE);
            holder.inWeight.setVisibility(View.VISIBLE);
        } else {
            holder.weightSpinner.setVisibility(View.VISIBLE);
            holder.inWeight.setVisibility(View.GONE);
        }

        holder.addCartButton.setOnClickListener(new CartClickListener(this,holder));
        // The spinner listener is attached even when the spinner is hidden.
        holder.weightSpinner.setOnItemSelectedListener(new WeightSpinnerListener(this,holder));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

}
