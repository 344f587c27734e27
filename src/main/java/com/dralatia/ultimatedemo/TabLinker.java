/*
 * Runnable that links the activity's tab layout to its view pager, so the tabs follow the pager's
 * pages and titles.
 */
package com.dralatia.ultimatedemo;

class TabLinker implements Runnable {
    final MainActivity activity;

    TabLinker(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.tabLayout.setupWithViewPager(activity.viewPager);
    }
}
