package com.bratetra.horseman.ui.my.presenter;

import android.text.TextUtils;

import com.bratetra.horseman.base.BaseFragmentPresenter;
import com.bratetra.horseman.dto.RiderDto;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.net.PageDto;
import com.bratetra.horseman.ui.my.RiderListFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RiderListPresenter extends BaseFragmentPresenter {

    private RiderListFragment fragment;
    /**
     * The page to request next starts at 1 and only advances after a page loads.
     */
    public int pageNum = 1;
    /** Counts the list requests: only the answer to the latest is shown. */
    private int requests;
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");


    public RiderListPresenter(RiderListFragment fragment) {
        this.fragment = fragment;
    }

    public void findList(Date startDate, Date endDate, String cycle) {
        String cycleParam;
        String startTime;
        String endTime;
        // A cycle ("1" week, "2" month) and a date range are exclusive: a cycle sends blank times,
        // and without one cycle "0" is sent.
        if (!TextUtils.isEmpty(cycle)) {
            cycleParam = cycle;
            startTime = "";
            endTime = "";
        } else {
            // The range covers both whole days, "yyyy-MM-dd 00:00:00" through "yyyy-MM-dd
            // 23:59:59", in the device's default time zone.
            startTime = simpleDateFormat.format(startDate) + " 00:00:00";
            endTime = simpleDateFormat.format(endDate) + " 23:59:59";
            cycleParam = "0";
        }
        int request = ++requests;
        HttpHelper.create().myRiderList(DataHelper.getRiderInfo().getRiderId() + "", cycleParam, startTime,
                endTime, pageNum, 10).enqueue(new BaseCallback<PageDto<RiderDto>>() {

            @Override
            public void onFinish() {
                super.onFinish();
                fragment.findDataAllFinish();
            }

            @Override
            protected void onSuccess(PageDto<RiderDto> data) {
                // A newer request went out meanwhile (a refresh or another period): its
                // answer is the one shown.
                if (request != requests) return;
                // The view gets the number of the page just loaded, before the increment.
                fragment.refreshOrderList(data, pageNum);
                pageNum++;
            }
        });
    }
}
