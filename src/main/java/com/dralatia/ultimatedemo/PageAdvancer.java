/*
 * Moves the slider pager to the shared slideIndex with animation, then increments it, wrapping to
 * page 0; with slideCount 3 the pages shown run 0, 1, 2, 0.
 */
package com.dralatia.ultimatedemo;

class PageAdvancer implements Runnable {
    final MainActivity activity;

    PageAdvancer(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        if (MainActivity.slideIndex == MainActivity.slideCount) {
            MainActivity.slideIndex = 0;
        }
        activity.sliderPager.setCurrentItem(MainActivity.slideIndex++, true);
    }
}
