package com.bratetra.horseman.utils.view;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager listener that does nothing, for overriding only the method needed.
 */
public class OnPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
