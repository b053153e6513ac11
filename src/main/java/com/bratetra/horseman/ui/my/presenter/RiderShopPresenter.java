package com.bratetra.horseman.ui.my.presenter;

import android.text.TextUtils;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.dto.ShopDto;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.net.PageDto;
import com.bratetra.horseman.ui.my.RiderShopActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RiderShopPresenter extends BasePresenter {
    private RiderShopActivity activity;
    private final SimpleDateFormat mSdf = new SimpleDateFormat("yyyy-MM-dd");
    public int pageNum = 1;
    /** Counts the list requests: only the answer to the latest is shown. */
    private int requests;

    public RiderShopPresenter(RiderShopActivity activity) {
        this.activity = activity;
    }

    public void findList(Date startDate, Date endDate, String cycle, String riderId) {
        String cycleParam;
        String startTime;
        String endTime;
        // A cycle overrides the dates: times go out blank. Otherwise cycle "0" is sent.
        if (!TextUtils.isEmpty(cycle)) {
            cycleParam = cycle;
            startTime = "";
            endTime = "";
        } else {
            // The range spans from the start of startDate to the last second of endDate.
            startTime = mSdf.format(startDate) + " 00:00:00";
            endTime = mSdf.format(endDate) + " 23:59:59";
            cycleParam = "0";
        }
        int request = ++requests;
        HttpHelper.create().myShopList(riderId, cycleParam, startTime, endTime, pageNum, 10).enqueue(new BaseCallback<PageDto<ShopDto>>() {

            @Override
            public void onFinish() {
                super.onFinish();
                activity.findDataAllFinish();
            }

            @Override
            protected void onSuccess(PageDto<ShopDto> data) {
                // A newer request went out meanwhile (a refresh or another period): its
                // answer is the one shown.
                if (request != requests) return;
                // The page just loaded is passed on before pageNum moves to the next one.
                activity.refreshList(data, pageNum);
                pageNum++;
            }
        });
    }

}
