/*
 * Supplies three tabbed pages, chicken, fish and egg, to a support FragmentPagerAdapter, which
 * asks getItem for a page's fragment and getPageTitle for its tab label. The positions in both
 * switches must stay in step with the count.
 */
package com.dralatia.ultimatedemo;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class MainPagerAdapter extends FragmentPagerAdapter{
    final MainActivity activity;

    public MainPagerAdapter(MainActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }
    @Override
    public int getCount() {
        // get item count - equal to number of tabs
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment  = null;
        // Each call builds a new fragment instance; positions outside 0 to 2 match no case and
        // return null.
        switch (position) {
            case 0:
                fragment = new ChickenFragment();

                break;
            case 1:
                fragment = new FishFragment();

                break;
            case 2:
                fragment = new EggFragment();

                break;

        }
        return fragment;

    }
    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;
        // Positions outside 0 to 2 match no case and return a null title.
        switch (position) {
            case 0:
                title = "Chicken";
                break;
            case 1:
                title = "Fish";
                break;
            case 2:
                title = "Egg";
                break;
        }
        return title;
    }
}
