/*
 * Holds a pager of order-list pages and two toggle views that switch every page between
 * supermarket orders (deliveryType 1) and takeout orders (3). The fragment keeps the current type
 * and the selected page index. When the page changes, the selected page gets the current type and
 * reloads from page 1. When the toggle is pressed, the two toggle views swap their backgrounds and
 * text colours, and the page at the stored index reloads the same way. A page that has no
 * presenter yet is skipped when the page changes.
 */
package com.bratetra.horseman.ui.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseFragment;
import com.bratetra.horseman.base.BaseFragmentPresenter;
import com.bratetra.horseman.databinding.FragmentOrderListBinding;
import com.bratetra.horseman.ui.order.adapter.OrderListFragmentPagerAdapter;
import com.bratetra.horseman.utils.view.OnPageChangeListener;

/**
 * 订单模块-tab页
 */
public class OrderListFragment extends BaseFragment<FragmentOrderListBinding, BaseFragmentPresenter> implements View.OnClickListener {
    /**
     * Mirrors the toggle state; only 1 or 3 are ever stored, and the value is pushed into each
     * page before it reloads.
     */
    private int deliveryType = 3;  //1.超市   3.外卖
    /**
     * Updated only by onPageSelected; changeTabView uses it to find the page to reload.
     */
    private int position = 0;
    private OrderListFragmentPagerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white), getActivity());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, container, false);
        view = mBinding.getRoot();
        initView();
        return view;
    }

    private void initView() {
        // The tab's view is made again each time it is shown, with takeout selected as its layout
        // shows.
        deliveryType = 3;
        // The child fragment manager nests the pages inside this fragment's lifecycle.
        adapter = new OrderListFragmentPagerAdapter(getChildFragmentManager());
        mBinding.viewPager.setAdapter(adapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        mBinding.orderRiderView.setOnClickListener(this);
        mBinding.orderOutFoodView.setOnClickListener(this);

        mBinding.viewPager.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                position = index;
                // Assumes every page is a SingleOrderListFragment; any other page type throws
                // ClassCastException.
                SingleOrderListFragment fragment = (SingleOrderListFragment) adapter.getItem(position);
                fragment.deliveryType = deliveryType;
                // A page not made yet (the pager going back to its place as the tab is shown
                // again) loads itself once it resumes.
                if (fragment.presenter == null) return;
                // pageNum is reset to 1 so the new type or page starts its list from the first
                // page instead of appending to the old results.
                fragment.presenter.pageNum = 1;
                if (deliveryType == 1) {
                    fragment.presenter.myZsOrderList(fragment.orderStatus);
                } else {
                    fragment.presenter.findList(fragment.orderStatus);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The takeout view selects type 3 and the other view selects type 1.
            case R.id.orderOutFoodView:
                //外卖
                changeTabView(3);
                break;
            case R.id.orderRiderView:
                changeTabView(1);
                break;
        }
    }

    private void changeTabView(int type) {
        // The type is stored before the early return below, so a later page change still uses it
        // even when the pager has no pages yet.
        deliveryType = type;
        //1.超市   3.外卖
        if (type == 1) {
            //超市
            mBinding.orderOutFoodView.setBackgroundResource(R.drawable.bg_d_4);
            mBinding.orderRiderView.setBackgroundResource(R.drawable.bg_main_4);
            mBinding.orderOutFoodView.setTextColor(getActivity().getResources().getColor(R.color._99));
            mBinding.orderRiderView.setTextColor(getActivity().getResources().getColor(R.color.white));
        } else {
            //外卖
            mBinding.orderOutFoodView.setBackgroundResource(R.drawable.bg_main_4);
            mBinding.orderRiderView.setBackgroundResource(R.drawable.bg_d_4);
            mBinding.orderOutFoodView.setTextColor(getActivity().getResources().getColor(R.color.white));
            mBinding.orderRiderView.setTextColor(getActivity().getResources().getColor(R.color._99));
        }

        if (adapter == null || adapter.getCount() == 0) {
            return;
        }

        // For example, with the second page selected, pressing the supermarket view gives that
        // page type 1, resets pageNum to 1 and calls myZsOrderList with that page's orderStatus.
        SingleOrderListFragment fragment = (SingleOrderListFragment) adapter.getItem(position);
        fragment.deliveryType = deliveryType;
        fragment.presenter.pageNum = 1;
        if (deliveryType == 1) {
            fragment.presenter.myZsOrderList(fragment.orderStatus);
        } else {
            fragment.presenter.findList(fragment.orderStatus);
        }
    }
}
