/*
 * Supplies pages for a ViewPager, each showing one drawable resource id from the images list.
 * instantiateItem inflates a page, adds it to the container and returns the page view itself as
 * the page key. That is why isViewFromObject compares by equality and destroyItem can cast the key
 * back to a View. No pager state is saved or restored.
 */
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

public class SlidingImagesAdapter extends PagerAdapter {
    private Context context;
    /**
     * Raw list in which each element must be an Integer resource id, because instantiateItem casts
     * it.
     */
    private ArrayList images;
    private LayoutInflater inflater;

    public SlidingImagesAdapter(Context context, ArrayList images) {
        this.context = context;
        this.images = images;
        this.inflater = LayoutInflater.from(context);
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public int getCount() {
        return this.images.size();
    }

    public Object instantiateItem(ViewGroup container, int position) {
        View page = this.inflater.inflate(R.layout.slidingimages_layout, container, false);
        assert page != null;
        ((ImageView) page.findViewById(R.id.image)).setImageResource(((Integer) this.images.get(position)).intValue());
        container.addView(page, 0);
        return page;
    }

    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    public Parcelable saveState() {
        return null;
    }
}
