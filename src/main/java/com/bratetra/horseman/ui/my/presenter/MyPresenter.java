/*
 * Loads the rider's order statistics for MyFragment. orderStatistics requests them through
 * HttpHelper and, on success, passes the payload unchanged to the fragment's refreshData; nothing
 * is cached, so each call makes a fresh request.
 */
package com.bratetra.horseman.ui.my.presenter;

import com.bratetra.horseman.base.BaseFragmentPresenter;
import com.bratetra.horseman.dto.OrderStatisticsDto;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.my.MyFragment;

public class MyPresenter extends BaseFragmentPresenter {

    private MyFragment fragment;


    public MyPresenter(MyFragment fragment) {
        this.fragment = fragment;
    }

    public void orderStatistics() {
        HttpHelper.create().orderStatistics().enqueue(new BaseCallback<Bean<OrderStatisticsDto>>() {

            @Override
            protected void onSuccess(Bean<OrderStatisticsDto> data) {
                OrderStatisticsDto dto = data.getData();
                fragment.refreshData(dto);
            }

        });
    }
}
