/*
 * Shows cart rows and lets each row change its quantity. The constructor keeps the caller's
 * parallel lists. Binding copies each position's values into the row's text views, picks a
 * drawable by matching the product id against fixed ids, and attaches fresh increase and decrease
 * listeners. Those listeners read the row's text back as the cart key, update the store through
 * AppUtils.dao, and write this adapter's category field, which binding also overwrites.
 */
package com.dralatia.ultimatedemo.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dralatia.ultimatedemo.CheckoutFragment;
import com.dralatia.ultimatedemo.R;

import java.util.ArrayList;

/**
 * Binds cart rows from seven parallel lists indexed by position. getItemCount uses categories, so
 * every other list must be at least as long.
 */
public class CheckoutAdapter extends RecyclerView.Adapter {
    /**
     * Drawable order here does not follow fish id order; each switch case picks its own index. For
     * example, "201" uses index 19 (bangli_fish_tenguda) and "204" uses index 0 (mattifish).
     * Inserting an entry shifts every later index used below.
     */
    private static final int[] fishImages = new int[]{
            R.drawable.mattifish,
            R.drawable.fishbangda,
            R.drawable.fish_meat,
            R.drawable.fish_rahu,
            R.drawable.fish_kattla,
            R.drawable.fish_sankara,
            R.drawable.fish_blue_crab,
            R.drawable.fish_lady_fish,
            R.drawable.fish_tuna,
            R.drawable.fish_indian_salman,
            R.drawable.fish_surmi,
            R.drawable.fish_pankas,
            R.drawable.fish_roop_chand,
            R.drawable.fish_blacka_pumplet,
            R.drawable.fish_white_pumplet,
            R.drawable.fish_tiger_prawns,
            R.drawable.fish_sea_prawns,
            R.drawable.fish_squeed,
            R.drawable.fish_shell, R.drawable.bangli_fish_tenguda,
            R.drawable.bangli_fish_papada, R.drawable.bedike_fish, R.drawable.white_phana};
    /**
     * Indexes 0 to 7 serve chicken ids 101 to 108 in order, and index 8 is the egg drawable used
     * for id "301".
     */
    private static final int[] chickenImages = new int[]{
            R.drawable.withskin,
            R.drawable.skinout,
            R.drawable.liver,
            R.drawable.gijard,
            R.drawable.lollypop, R.drawable.legpiece, R.drawable.boneless, R.drawable.wings, R.drawable.egg};

    public static final int[] accentColors = new int[]{R.color.colorAccent,
            R.color.colorAccent};
    Context context;
    ArrayList categories = new ArrayList();
    ArrayList productIds = new ArrayList();
    ArrayList productNames = new ArrayList();
    ArrayList quantities = new ArrayList();
    ArrayList rates = new ArrayList();
    ArrayList totals = new ArrayList();
    ArrayList weights = new ArrayList();
    /**
     * These hold the values of the row bound most recently, not of any particular row, because
     * every bindItem call overwrites them.
     */
    String itemId, category, itemName, categoryCode;
    int itemCount;
    CheckoutFragment cartFragment;

    /**
     * References are stored, not copied, so later changes the caller makes to these lists show
     * here after a notify call; categories decides the row count.
     */
    public CheckoutAdapter(Context context, ArrayList categories, ArrayList productIds, ArrayList productNames, ArrayList quantities, ArrayList rates, ArrayList totals, ArrayList weights) {
        this.context = context;
        this.categories = categories;
        this.productIds = productIds;
        this.productNames = productNames;
        this.quantities = quantities;
        this.rates = rates;
        this.totals = totals;
        this.weights = weights;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns the concrete holder type so that bindItem can reach its view fields.
        return inflateViewHolder(parent, viewType);
    }

    public ItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row its layout params from
        // the parent and leaves adding the view to RecyclerView.
        final View view = LayoutInflater.from(
                parent.getContext()).inflate(
                R.layout.checkout_list, parent, false);
        return new ItemViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders come only from inflateViewHolder, so each one is an ItemViewHolder and the cast
        // holds.
        bindItem((ItemViewHolder) holder, position);
    }

    public void bindItem(final ItemViewHolder holder, final int position) {
        // The listeners read the product id, weight, name and rate back from these views, so this
        // mapping and theirs must change together.
        holder.itemName.setText((CharSequence) productNames.get(position));
        // Each list entry is cast to CharSequence, so every list must hold strings at this
        // position; any other type throws ClassCastException here.
        holder.total.setText((CharSequence) totals.get(position));
        holder.weight.setText((CharSequence) weights.get(position));
        holder.quantity.setText((CharSequence) quantities.get(position));
        holder.productId.setText((CharSequence) productIds.get(position));
        holder.categoryName.setText((CharSequence) categories.get(position));
        holder.rate.setText((CharSequence) rates.get(position));
        // Every productIds and categories entry must be a String. The cast fails otherwise, and a
        // null id makes the switch throw NullPointerException.
        itemId = (String) productIds.get(position);
        category = (String) categories.get(position);
        itemName = (String) productNames.get(position);
        // A string switch matches by equals. An id with no case leaves the image view showing
        // whatever drawable it already had.
        switch (itemId) {

            //chicken ids
            case "101":

                // Chicken ids 101 to 108 map straight to chickenImages indexes 0 to 7.
                holder.image.setImageDrawable(context.getResources().getDrawable(chickenImages[0]));
                break;
            case "102":

                holder.image.setImageDrawable(context.getResources().getDrawable(chickenImages[1]));
                break;
            case "103":

                holder.image.setImageDrawable(context.getResources().getDrawable(chickenImages[2]));
                break;
            case "104":

                holder.image.setImageDrawable(context.getResources().getDrawable(chickenImages[3]));
                break;
            case "105":

                holder.image.setImageDrawable(context.getResources().getDrawable(chickenImages[4]));
                break;
            case "106":

                holder.image.setImageDrawable(context.getResources().getDrawable(chickenImages[5]));
                break;
            case "107":

                holder.image.setImageDrawable(context.getResources().getDrawable(chickenImages[6]));
                break;
            case "108":

                holder.image.setImageDrawable(context.getResources().getDrawable(chickenImages[7]));
                break;

            //egg ids
            case "301":

                // The egg drawable sits in chickenImages, at index 8.
                holder.image.setImageDrawable(context.getResources().getDrawable(chickenImages[8]));
                break;


            //fish ids

            case "201":

                // "201" and "202" take the two bangli drawables at indexes 19 and 20, near the end
                // of fishImages.
                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[19]));
                break;
            case "202":

                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[20]));
                break;
            case "204":

                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[0]));
                break;

            case "219":

                // "219" and "220" use indexes 21 and 22, the last two entries.
                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[21]));
                break;
            case "220":

                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[22]));
                break;
            case "203":

                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[1]));
                break;

            case "205":

                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[2]));
                break;
            // From "206" to "208" the index is the id minus 203, so "207" gives 4, the kattla
            // drawable.
            case "206":

                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[3]));
                break;
            case "207":

                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[4]));
                break;
            case "208":

                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[5]));
                break;
            // From "210" to "218" the index is the id minus 204, so "213" gives 9, the
            // indian_salman drawable.
            case "210":

                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[6]));
                break;
            case "211":

                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[7]));
                break;
            case "212":

                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[8]));
                break;
            case "213":

                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[9]));
                break;
            case "214":

                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[10]));
                break;
            case "215":

                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[11]));
                break;
            case "216":

                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[12]));
                break;
            case "217":

                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[13]));
                break;
            case "218":

                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[14]));
                break;
            // From "221" to "224" the index is the id minus 206, so "223" gives 17, the squeed
            // drawable.
            case "221":
                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[15]));
                break;
            case "222":
                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[16]));
                break;
            case "223":
                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[17]));
                break;
            case "224":
                holder.image.setImageDrawable(context.getResources().getDrawable(fishImages[18]));
                break;
        }


        // New listeners are made on each bind and hold the holder, not the position. A click
        // therefore acts on whatever row the holder shows at that moment, as read from its text
        // views.
        holder.increaseButton.setOnClickListener(new IncreaseClickListener(this, holder));
        holder.decreaseButton.setOnClickListener(new DecreaseClickListener(this, holder));


    }


}
