/*
 * Builds a one-product egg list and shows it in a two-column grid. onCreateView inflates the
 * layout and fills four parallel lists, where index 0 of names, rates, ids and images describes
 * the same product. It then hands those lists to EggAdapter on a RecyclerView with a spacing
 * decoration. The static layoutManager is reassigned each time a view is created.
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

import com.dralatia.ultimatedemo.adapters.EggAdapter;

import java.util.ArrayList;

public class EggFragment extends Fragment {

    ArrayList names, images, ids, rates;
    Context context;
    RecyclerView recyclerView;
    public static LinearLayoutManager layoutManager;
    private RecyclerView.Adapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defines the xml file for the fragment

        View view = inflater.inflate(
                R.layout.egg, null);
        context=getActivity();
        names = new ArrayList();
        images = new ArrayList();
        rates = new ArrayList();
        ids = new ArrayList();

        names.add("Egg");

        rates.add("29");
        // Id "301" is the one the cart adapter and listeners match to the egg drawable and the
        // "Egg" category.
        ids.add("301");

        images.add(this.getResources().getDrawable(R.drawable.egg));

        recyclerView = (RecyclerView) view.findViewById(R.id.pro_list_rv);

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 20, true));
        layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new EggAdapter(context, names, images, rates, ids);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        return view;
    }



}
