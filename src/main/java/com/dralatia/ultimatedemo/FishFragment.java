/*
 * Lists 24 fish and seafood products in a two-column grid. onCreateView fills four parallel lists
 * of names, rates, ids and drawables, each with 24 entries in the same order. It passes them to
 * FishAdapter on the RecyclerView, using the same grid setup as the egg screen. The static
 * layoutManager field is rewritten on every view creation, so it refers to the most recently built
 * grid.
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

import com.dralatia.ultimatedemo.adapters.FishAdapter;

import java.util.ArrayList;

public class FishFragment extends Fragment {
    ArrayList names, images, ids, rates;

    Context context;
    RecyclerView recyclerView;
    public static LinearLayoutManager layoutManager;
    private RecyclerView.Adapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defines the xml file for the fragment

        View view = inflater.inflate(
                R.layout.fish, null);
        // getActivity is read here, while the fragment is attached, and is reused for the layout
        // manager and the adapter.
        context = getActivity();
        names = new ArrayList();
        images = new ArrayList();
        rates = new ArrayList();
        ids = new ArrayList();

        // Position matters across all four lists: entry i of names pairs with entry i of rates,
        // ids and images. Adding or removing a product means editing all four at the same index.
        names.add("Bangli fish- tenguda");
        names.add("Bangli fish- Papada");
        names.add("Bangda");
        names.add("Matti");
        names.add("5cb R fish slice");
        names.add("rahu");
        names.add("kattla");
        names.add("sankara");
        names.add("velloray");
        names.add("blue crab");
        names.add("lady fish");
        names.add("tuna");
        names.add("indian salman");
        names.add("surmi");
        names.add("pankas");
        names.add("roop chand");
        names.add("black pumplet");
        names.add("white puplet");
        names.add("bedike");
        names.add("white phana");
        names.add("tiger frowns");
        names.add("see prawns");
        names.add("sqeed");
        names.add("shell");
        //rates

        rates.add("280");
        // Rates are strings, one per name and in the same order, so index 1 here, "350", is the
        // rate of "Bangli fish- Papada".
        rates.add("350");
        rates.add("120");
        rates.add("75");
        rates.add("450");
        rates.add("160");
        rates.add("170");
        rates.add("180");
        rates.add("120");
        rates.add("180");
        rates.add("190");
        rates.add("130");
        rates.add("580");
        rates.add("550");
        rates.add("200");
        rates.add("190");
        rates.add("325");
        rates.add("450");
        rates.add("560");
        rates.add("460");
        rates.add("340");
        rates.add("360");
        rates.add("280");
        rates.add("60");

        //ids

        ids.add("201");
        // Ids run from 201 to 224 in list order, so id = 201 + index. These are the values
        // CheckoutAdapter maps to fish drawables and that the cart listeners class as "Fish"
        // through their default case.
        ids.add("202");
        ids.add("203");
        ids.add("204");
        ids.add("205");
        ids.add("206");
        ids.add("207");
        ids.add("208");
        ids.add("209");
        ids.add("210");
        ids.add("211");
        ids.add("212");
        ids.add("213");
        ids.add("214");
        ids.add("215");
        ids.add("216");
        ids.add("217");
        ids.add("218");
        ids.add("219");
        ids.add("220");
        ids.add("221");
        ids.add("222");
        ids.add("223");
        ids.add("224");

        //images

        images.add(this.getResources().getDrawable(R.drawable.bangli_fish_tenguda));
        // Drawables are loaded eagerly through getResources().getDrawable, one Drawable object per
        // product, in the same order as names.
        images.add(this.getResources().getDrawable(R.drawable.bangli_fish_papada));
        images.add(this.getResources().getDrawable(R.drawable.fishbangda));
        images.add(this.getResources().getDrawable(R.drawable.mattifish));
        images.add(this.getResources().getDrawable(R.drawable.fish_meat));
        images.add(this.getResources().getDrawable(R.drawable.fish_rahu));
        images.add(this.getResources().getDrawable(R.drawable.fish_kattla));
        images.add(this.getResources().getDrawable(R.drawable.fish_sankara));
        images.add(this.getResources().getDrawable(R.drawable.mattifish));
        images.add(this.getResources().getDrawable(R.drawable.fish_blue_crab));
        images.add(this.getResources().getDrawable(R.drawable.fish_lady_fish));
        images.add(this.getResources().getDrawable(R.drawable.fish_tuna));
        images.add(this.getResources().getDrawable(R.drawable.fish_indian_salman));
        images.add(this.getResources().getDrawable(R.drawable.fish_surmi));
        images.add(this.getResources().getDrawable(R.drawable.fish_pankas));
        images.add(this.getResources().getDrawable(R.drawable.fish_roop_chand));
        images.add(this.getResources().getDrawable(R.drawable.fish_blacka_pumplet));
        images.add(this.getResources().getDrawable(R.drawable.fish_white_pumplet));
        images.add(this.getResources().getDrawable(R.drawable.bedike_fish));
        images.add(this.getResources().getDrawable(R.drawable.white_phana));
        images.add(this.getResources().getDrawable(R.drawable.fish_tiger_prawns));
        images.add(this.getResources().getDrawable(R.drawable.fish_sea_prawns));
        images.add(this.getResources().getDrawable(R.drawable.fish_squeed));
        images.add(this.getResources().getDrawable(R.drawable.fish_shell));

        recyclerView = (RecyclerView) view.findViewById(R.id.pro_list_rv);

        // With span 2, spacing 20 and edges included, GridSpacingItemDecoration gives column 0
        // left 20 and right 10, and column 1 left 10 and right 20. The outer margins and the gap
        // between the two columns are therefore each 20. The first row also gets top 20, and every
        // item gets bottom 20.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 20, true));
        // The span count 2 here must equal the one passed to the decoration, because the
        // decoration computes the column as position % its own span count.
        layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        // setHasFixedSize(true) tells the RecyclerView that its own size does not depend on
        // adapter contents, so item changes need not relayout the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        adapter = new FishAdapter(context, names, images, rates, ids);
        recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();


        return view;
    }




}
