/*
 * Fragment from the framework package, not the support one, whose view is the chicken items
 * layout; only the add button gets a listener, an OpenFragmentListener given this fragment.
 */
package com.dralatia.ultimatedemo;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Admin's chicken screen. Its button opens the add-product form.
 */
public class ChickenItemsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chicken_items, null);
        view.findViewById(R.id.add).setOnClickListener(new OpenFragmentListener(this));
        return view;
    }
}
