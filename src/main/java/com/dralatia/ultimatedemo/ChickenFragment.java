/*
 * Shows a fixed list of eight chicken products in a two-column grid. onCreateView fills four
 * parallel lists in code: names, drawables, prices as strings and product ids "101" to "108". It
 * hands them to ChickenAdapter, and index i of each list describes the same product. Like
 * CheckoutFragment, it first replaces the shared AppUtils.dao and dbHelper with new instances for
 * this activity and opens the database.
 */
package com.dralatia.ultimatedemo;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dralatia.ultimatedemo.adapters.ChickenAdapter;
import com.dralatia.ultimatedemo.data.AppUtils;
import com.dralatia.ultimatedemo.data.DatabaseHelper;
import com.dralatia.ultimatedemo.data.DatabaseManager;

import java.util.ArrayList;

public class ChickenFragment extends Fragment
{
    public static LinearLayoutManager layoutManager;
    RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    Context context;
    /**
     * Parallel lists created in onCreateView. They must hold the same number of entries in the
     * same order, eight here.
     */
    ArrayList names;
    ArrayList images;
    ArrayList prices;
    ArrayList productIds;
    Button button;

    public ChickenFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.chicken,null);

        context=getActivity();
        AppUtils.dao = new DatabaseManager(context);
        AppUtils.dao.openDatabase();
        AppUtils.dbHelper=new DatabaseHelper(context);


        names=new ArrayList<>();
        images=new ArrayList<>();
        prices=new ArrayList<>();
        productIds=new ArrayList<>();

        // Adding or removing a product means changing all four lists at the same position. For
        // example, the third entry of each list is "Liver", the liver drawable, "50" and "103".
        names.add("With skin ");
        names.add("Skin out");
        names.add("Liver");
        names.add("Gijard");
        names.add("Lolly pop");
        names.add("Leg Piece");
        names.add("Boneless");
        names.add("Wings");


        images.add(getResources().getDrawable(R.drawable.withskin));
        images.add(getResources().getDrawable(R.drawable.skinout));
        images.add(getResources().getDrawable(R.drawable.liver));
        images.add(getResources().getDrawable(R.drawable.gijard));
        images.add(getResources().getDrawable(R.drawable.lollypop));
        images.add(getResources().getDrawable(R.drawable.legpiece));
        images.add(getResources().getDrawable(R.drawable.boneless));
        images.add(getResources().getDrawable(R.drawable.wings));

        // Prices are kept as strings, in the same order as names.
        prices.add("110");
        prices.add("120");
        prices.add("50");
        prices.add("60");
        prices.add("125");
        prices.add("125");
        prices.add("175");
        prices.add("125");


        productIds.add("101");
        productIds.add("102");
        productIds.add("103");
        productIds.add("104");
        productIds.add("105");
        productIds.add("106");
        productIds.add("107");
        productIds.add("108");
        recyclerView=(RecyclerView)view.findViewById(R.id.pro_list_rv);

        // The span count 2 matches the GridLayoutManager created below, so the spacing fits two
        // columns.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 20, true));
        layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Turns off nested scrolling for this RecyclerView, so it does not dispatch nested scroll
        // events to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);


        adapter =  new ChickenAdapter( context, names,images,prices,productIds);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        return view;
    }
}
