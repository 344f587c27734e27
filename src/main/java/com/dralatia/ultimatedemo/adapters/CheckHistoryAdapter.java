/*
 * Shows product rows in a RecyclerView from seven parallel lists of strings, with categoryNames
 * setting the row count. onCreateViewHolder inflates a checkhistory_list row through
 * inflateHolder, and onBindViewHolder passes each holder to bindItem. bindItem copies the strings
 * into CheckHistoryViewHolder's text views and picks a picture by product id from two drawable
 * tables. It also writes the row's id, category, name and parsed rate into adapter fields, so
 * those fields always describe the row bound most recently, not any particular row on screen.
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

public class CheckHistoryAdapter extends RecyclerView.Adapter
{
    public static final int[] accentColors =
            {
                    R.color.colorAccent,
                    R.color.colorAccent
            };

    /**
     * productId, categoryName and itemName are overwritten on every bindItem call and are shared
     * by all rows.
     */
    String productId,categoryName,itemName,note;
    /**
     * Holds the parsed rate of the last bound row; a rates entry of "240" leaves 240 here.
     */
    int rate;
    CheckoutFragment listAdapter;
    /**
     * These empty lists are replaced in the constructor, so the adapter reads the caller's lists
     * directly.
     */
    ArrayList categoryNames = new ArrayList();
    ArrayList productIds = new ArrayList();
    ArrayList itemNames = new ArrayList();
    ArrayList quantities = new ArrayList();
    ArrayList rates = new ArrayList();
    ArrayList totals = new ArrayList();
    ArrayList weights = new ArrayList();

    Context context;
    /**
     * Keeps references rather than copies, so later edits by the caller appear when rows are bound
     * again. Each list must have at least categoryNames.size() entries, all Strings, because
     * bindItem reads every list at the same position and casts the entry.
     */
    public CheckHistoryAdapter(Context context,ArrayList categoryNames, ArrayList productIds,ArrayList itemNames,ArrayList quantities,ArrayList rates,ArrayList totals,ArrayList weights)
    {
        this.context = context;
        this.categoryNames = categoryNames;
        this.productIds = productIds;
        this.itemNames = itemNames;
        this.quantities = quantities;
        this.rates = rates;
        this.totals = totals;
        this.weights = weights;
    }

    @Override
    public int getItemCount() {
        // Only categoryNames is counted; if another list is shorter, binding a row past its end
        // throws IndexOutOfBoundsException.
        return categoryNames.size();
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row itself; viewType is ignored
     * since every row uses one layout.
     */
    public CheckHistoryViewHolder inflateHolder(ViewGroup parent, int viewType) {
        //Inflate Single Item
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checkhistory_list, parent, false);
        return new CheckHistoryViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int adapterPosition) {
        // The cast holds because onCreateViewHolder returns only CheckHistoryViewHolder instances.
        CheckHistoryViewHolder holder = (CheckHistoryViewHolder) viewholder;
        bindItem(holder, adapterPosition);
    }


    /**
     * bindItem picks entries by product id, not by row position. Ids 101 to 108 map to entries 0
     * to 7, and 301 maps to entry 8.
     */
    private static final int[] chickenImages =
            {
                    R.drawable.withskin,
                    R.drawable.skinout,
                    R.drawable.liver,
                    R.drawable.gijard,
                    R.drawable.lollypop,
                    R.drawable.legpiece,
                    R.drawable.boneless,
                    R.drawable.wings,
                    R.drawable.egg

            };
    /**
     * Entries are not in id order. bindItem maps 204 to entry 0, 203 to 1, 205 through 208 to 2
     * through 5, 210 and 211 to 6 and 7, 212 through 218 to 8 through 14, 221 through 224 to 15
     * through 18, 201 and 202 to 19 and 20, and 219 and 220 to 21 and 22.
     */
    private static final int[] fishImages =
            {
                    R.drawable.mattifish,//0 //204
                    R.drawable.fishbangda,
                    R.drawable.fish_meat,
                    R.drawable.fish_rahu,
                    R.drawable.fish_kattla,
                    R.drawable.fish_sankara,
                    R.drawable.fish_blue_crab,
                    R.drawable.fish_lady_fish,
                    R.drawable.fish_tuna,//212
                    R.drawable.fish_indian_salman,
                    R.drawable.fish_surmi,
                    R.drawable.fish_pankas,
                    R.drawable.fish_roop_chand,
                    R.drawable.fish_blacka_pumplet,
                    R.drawable.fish_white_pumplet,
                    R.drawable.fish_tiger_prawns,
                    R.drawable.fish_sea_prawns,
                    R.drawable.fish_squeed,
                    R.drawable.fish_shell,
                    R.drawable.bangli_fish_tenguda,
                    R.drawable.bangli_fish_papada,
                    R.drawable.bedike_fish,
                    R.drawable.white_phana,



            };

    /**
     * Text goes in first, then the shared fields, then the picture. The picture follows productId,
     * not position, so rows with the same id show the same drawable wherever they appear.
     */
    public void bindItem(CheckHistoryViewHolder holder, int position)
    {
        //Bind Values
        holder.itemNameView.setText((CharSequence)itemNames.get(position));
        // totals and weights land in views found under the rate and quantity layout ids; see
        // CheckHistoryViewHolder.
        holder.totalView.setText((CharSequence)totals.get(position));
        holder.weightView.setText((CharSequence)weights.get(position));
        holder.quantityView.setText((CharSequence)quantities.get(position));
        holder.productIdView.setText((CharSequence)productIds.get(position));
        holder.catNameView.setText((CharSequence)categoryNames.get(position));
        // These (String) casts throw ClassCastException for a CharSequence that is not a String,
        // even though setText above accepted it.
        productId = (String)productIds.get(position);
        categoryName = (String)categoryNames.get(position);
        // rates must hold a whole-number string such as "240". A value like "240.0", an empty
        // string or null throws NumberFormatException.
        rate = Integer.parseInt((String)rates.get(position));
        itemName = (String)itemNames.get(position);

        // A null productId throws NullPointerException in this switch.
        switch(productId)
        {
            case "101" :
                // Every case loads its drawable through the context passed to the constructor, not
                // through the row's own context.
                holder.imageView.setImageDrawable(context.getResources().getDrawable(chickenImages[0]));
                break;
            case "102" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(chickenImages[1]));
                break;
            case "103" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(chickenImages[2]));
                break;
            case "104" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(chickenImages[3]));
                break;
            case "105" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(chickenImages[4]));
                break;
            case "106" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(chickenImages[5]));
                break;
            case "107" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(chickenImages[6]));
                break;
            case "108" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(chickenImages[7]));
                break;
            case "301" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(chickenImages[8]));
                break;
            case "201" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[19]));
                break;
            case "202" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[20]));
                break;
            case "204" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[0]));
                break;
            case "219" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[21]));
                break;
            case "220" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[22]));
                break;
            case "203" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[1]));
                break;
            case "205" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[2]));
                break;
            case "206" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[3]));
                break;
            case "207" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[4]));
                break;
            case "208" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[5]));
                break;
            case "210" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[6]));
                break;
            case "211" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[7]));
                break;
            case "212" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[8]));
                break;
            case "213" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[9]));
                break;
            case "214" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[10]));
                break;
            case "215" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[11]));
                break;
            case "216" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[12]));
                break;
            case "217" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[13]));
                break;
            case "218" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[14]));
                break;
            case "221" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[15]));
                break;
            case "222" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[16]));
                break;
            case "223" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[17]));
                break;
            case "224" :
                holder.imageView.setImageDrawable(context.getResources().getDrawable(fishImages[18]));
                break;
            // Ids with no case, such as 209, 300 or 302, end up here and leave the ImageView
            // showing the drawable it already had, which on a reused holder is the earlier row's
            // picture.
            default:
                break;

        }


    }

    /**
     * RecyclerView calls this only when it needs a new holder and reuses holders afterward, so
     * bindItem must set every view it touches for every row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }
}
