/*
 * Supplies a two-page pager: position 0 gets a ShopListFragment and any other position a
 * RiderListFragment. Each fragment is made once and cached by position, and every page title is an
 * empty string.
 */
package com.bratetra.horseman.ui.order.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bratetra.horseman.ui.my.RiderListFragment;
import com.bratetra.horseman.ui.my.ShopListFragment;

import java.util.HashMap;
import java.util.Map;

public class MyPromotionAdapter extends FragmentPagerAdapter {


    private final Map<Integer, Fragment> fragmentMap = new HashMap<>();

    public MyPromotionAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // The map makes this adapter return the same instance each time a position is asked for,
        // instead of building a new fragment.
        Fragment fragment = fragmentMap.get(position);
        if (fragment == null) {
            if (position == 0) {
                fragment = new ShopListFragment();
            } else {
                fragment = new RiderListFragment();
            }
            fragmentMap.put(position, fragment);
        }
        return fragment;


    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
