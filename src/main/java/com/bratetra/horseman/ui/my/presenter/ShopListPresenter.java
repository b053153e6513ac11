package com.bratetra.horseman.ui.my.presenter;

import android.text.TextUtils;

import com.bratetra.horseman.base.BaseFragmentPresenter;
import com.bratetra.horseman.dto.ShopDto;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.net.PageDto;
import com.bratetra.horseman.ui.my.ShopListFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ShopListPresenter extends BaseFragmentPresenter {

    private ShopListFragment fragment;
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public ShopListPresenter(ShopListFragment fragment) {
        this.fragment = fragment;
    }

    public int pageNum = 1;
    /** Counts the list requests: only the answer to the latest is shown. */
    private int requests;

    /**
     * A non-empty cycle clears the times. Otherwise cycle "0" is sent and the range runs from
     * startDate 00:00:00 to endDate 23:59:59.
     */
    public void findList(Date startDate, Date endDate, String cycle) {
        String cycleParam;
        String startTime;
        String endTime;
        if (!TextUtils.isEmpty(cycle)) {
            cycleParam = cycle;
            startTime = "";
            endTime = "";
        } else {
            startTime = simpleDateFormat.format(startDate) + " 00:00:00";
            endTime = simpleDateFormat.format(endDate) + " 23:59:59";
            cycleParam = "0";
        }
        int request = ++requests;
        HttpHelper.create().myShopList(DataHelper.getRiderInfo().getRiderId() + "", cycleParam, startTime,
                endTime, pageNum, 10).enqueue(new BaseCallback<PageDto<ShopDto>>() {

            @Override
            public void onFinish() {
                super.onFinish();
                fragment.findDataAllFinish();
            }

            @Override
            protected void onSuccess(PageDto<ShopDto> data) {
                // A newer request went out meanwhile (a refresh or another period): its
                // answer is the one shown.
                if (request != requests) return;
                // The loaded page number goes to the fragment, then pageNum advances for the next
                // call.
                fragment.refreshOrderList(data, pageNum);
                pageNum++;
            }
        });
    }
}
