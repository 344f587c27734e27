/*
 * Shows a list of names in a RecyclerView, one location_list row each. The adapter keeps the
 * caller's list itself, not a copy. Each element must be a CharSequence, since binding casts it
 * and sets it as the row's name text.
 */
package com.dralatia.ultimatedemo.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dralatia.ultimatedemo.R;

import java.util.ArrayList;

public class LocationAdapter extends RecyclerView.Adapter {
    public static final int[] COLORS = new int[]{R.color.colorAccent, R.color.colorAccent};
    Context context;
    ArrayList items = new ArrayList();

    public LocationAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public LocationViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        return new LocationViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.location_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder comes from createHolder, so this cast holds.
        bindHolder((LocationViewHolder) viewHolder, position);
    }

    public void bindHolder(LocationViewHolder locationViewHolder, int index) {
        locationViewHolder.nameText.setText((CharSequence) this.items.get(index));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }
}
