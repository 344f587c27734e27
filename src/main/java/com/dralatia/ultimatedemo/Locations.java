/*
 * Shows a fixed, in-code list of 37 location names in a one-column RecyclerView through
 * LocationAdapter. Back returns to MainActivity, clearing the activities above it.
 */
package com.dralatia.ultimatedemo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dralatia.ultimatedemo.adapters.LocationAdapter;

import java.util.ArrayList;

public class Locations extends android.support.v7.app.AppCompatActivity {
    Context context;
    RecyclerView recyclerView;
    public static LinearLayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    /**
     * Raw list of name strings, built fresh in each onCreate.
     */
    ArrayList locationNames;

    @Override
    public void onBackPressed() {
        // Back skips the usual finish and jumps to the existing MainActivity instead.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locc);
        context = this;

        // Initialize the list of locations
        locationNames = new ArrayList();
        locationNames.add("Ramkrishna nagar");
        locationNames.add("Mg layout");
        locationNames.add("Outer ring road");
        locationNames.add("Nandini hotel");
        locationNames.add("Vinayaka nagar");
        locationNames.add("24th main road");
        locationNames.add("Puttenahalli");
        locationNames.add("Yelchenahali");
        locationNames.add("Jaragnahalli");
        locationNames.add("Chunchugura Main road");
        locationNames.add("Rbi layout");
        locationNames.add("ISRO layout");
        locationNames.add("Santrapti nagar");
        locationNames.add("Ms ramaya city layout");
        locationNames.add("Srinidhi layout");
        locationNames.add("Arkere");
        locationNames.add("Run city layout");
        locationNames.add("Kannur ding");
        locationNames.add("Aditya nagar");
        locationNames.add("Deepthi nagar");
        locationNames.add("Nayak layout");
        locationNames.add("Konakune");
        locationNames.add("Eshwari layout");
        locationNames.add("Raghavendra layout");
        locationNames.add("Brigade milinium");
        locationNames.add("Akshya nagar");
        locationNames.add("Akshya garden");
        locationNames.add("DLF New town");
        locationNames.add("Classic paradist layout");
        locationNames.add("Hulimavu");
        locationNames.add("Kotnur dinne");
        locationNames.add("Jabasuri dinne");
        locationNames.add("Morunesh layout");
        locationNames.add("l&t sun city park");
        locationNames.add("Classic orchan rs layout");
        locationNames.add("Mantri residency");
        locationNames.add("Dodda kannechli");


        // Listing RecyclerView Grid
        recyclerView = (RecyclerView) findViewById(R.id.pro_list_rv);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 20, true));

        // Setting RecyclerView layout to 1
        layoutManager = new GridLayoutManager(context, 1);
        // Span count 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Setting RecyclerView Adapter
        adapter = new LocationAdapter(context, locationNames);
        // The adapter is given the list itself, so changing the list later requires another notify
        // call to redraw.
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
