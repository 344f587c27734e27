package com.dralatia.ultimatedemo.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dralatia.ultimatedemo.R;

import java.util.ArrayList;

/**
 * Pages drawable resource ids. Every element must be an Integer, or the cast in instantiateItem
 * throws.
 */
public class SlidingImagesAdapter extends PagerAdapter {
    private Context context;
    private ArrayList images;
    private LayoutInflater inflater;

    public SlidingImagesAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.images = arrayList;
        this.inflater = LayoutInflater.from(context);
    }

    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    public int getCount() {
        return this.images.size();
    }

    public Object instantiateItem(ViewGroup viewGroup, int i) {
        View page = this.inflater.inflate(R.layout.slidingimages_layout, viewGroup, false);
        assert page != null;
        ((ImageView) page.findViewById(R.id.image)).setImageResource(((Integer) this.images.get(i)).intValue());
        // The page view itself is returned as the key, which is why isViewFromObject compares by
        // equality and destroyItem casts back to View.
        viewGroup.addView(page, 0);
        return page;
    }

    public boolean isViewFromObject(View view, Object obj) {
        return view.equals(obj);
    }

    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    /**
     * No paging state is kept, and restoreState ignores what it receives.
     */
    public Parcelable saveState() {
        return null;
    }
}
