/*
 * Fragment that inflates the mainad layout, sets the activity title and attaches a listener to
 * each of the three category views; only the chicken listener changes the screen.
 */
package com.dralatia.ultimatedemo;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MainAdFragment extends Fragment {
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root element's layout params are not resolved
        // against the container.
        final View view = inflater.inflate(R.layout.mainad, null);
        // The context is refreshed from the hosting activity each time the view is created.
        context = getActivity();

        getActivity().setTitle("Demo Butcher Shop");



        View mChick = view.findViewById(R.id.ch);
        View mFish = view.findViewById(R.id.fi);
        View mEgg = view.findViewById(R.id.eg);



        mChick.setOnClickListener(new ChickenClickListener(this));
        mFish.setOnClickListener(new FishClickListener(this));
        mEgg.setOnClickListener(new EggClickListener(this));



        return view;
    }
}
