package com.bratetra.horseman.ui.order.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bratetra.horseman.ui.order.SingleOrderListFragment;

/**
 * The three status pages of the rider's orders. Each page is created once and kept, so getItem
 * returns the page that is shown.
 */
public class OrderListFragmentPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"进行中", "已完成", "已取消"};
    private final Fragment[] pages = new Fragment[TITLES.length];

    public OrderListFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (pages[position] == null) {
            pages[position] = new SingleOrderListFragment(position);
        }
        return pages[position];
    }

    /** A page the system made again after a restore takes the place of a new one. */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        pages[position] = (Fragment) super.instantiateItem(container, position);
        return pages[position];
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
