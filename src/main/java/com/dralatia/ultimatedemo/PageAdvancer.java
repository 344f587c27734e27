package com.dralatia.ultimatedemo;

class PageAdvancer implements Runnable {
    final MainActivity activity;

    PageAdvancer(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        if (MainActivity.currentPage == MainActivity.pageCount) {
            MainActivity.currentPage = 0;
        }
        activity.carouselPager.setCurrentItem(MainActivity.currentPage++, true);
    }
}
