/*
 * Loads withdrawal records a page at a time for a list screen. Each success hands the rows and
 * their page number to the activity, then advances pageNum. onFinish tells the activity that
 * loading has ended.
 */
package com.bratetra.horseman.ui.my.presenter;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.dto.WithdrawalRecords;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.net.PageDto;
import com.bratetra.horseman.ui.my.WithdrawalRecordsActivity;

public class WithdrawalRecordsPresenter extends BasePresenter {

    public int pageNum = 1;
    /** Counts the list requests: only the answer to the latest is shown. */
    private int requests;
    private int pageSize = 10;

    private WithdrawalRecordsActivity activity;

    public WithdrawalRecordsPresenter(WithdrawalRecordsActivity activity) {
        this.activity = activity;
    }

    public void withdrawalRecords(boolean refresh) {
        if (refresh) {
            // A refresh only resets the page. Rows already shown stay until the activity's refresh
            // receives page 1.
            pageNum = 1;
        }
        int request = ++requests;

        HttpHelper.create().withdrawalList(pageNum, pageSize).enqueue(new BaseCallback<PageDto<WithdrawalRecords>>() {
            @Override
            protected void onSuccess(PageDto<WithdrawalRecords> dto) {
                // A newer request went out meanwhile (a refresh): its answer is the one shown.
                if (request != requests) return;
                activity.refresh(dto.getRows(), pageNum);
                // The page advances only after a shown answer, so a failed page is asked for
                // again. Example: a refresh shows page 1 and sets pageNum to 2, and a load-more
                // that fails leaves the next request at page 2.
                pageNum++;
            }


            @Override
            public void onFinish() {
                super.onFinish();
                activity.findDataAllFinish();
            }
        });
    }
}
