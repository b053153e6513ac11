/*
 * Lists withdrawal records page by page. onCreate and swipe-to-refresh request the first page with
 * true, and reaching the bottom requests the next page with false. The presenter hands each page
 * to refresh and calls findDataAllFinish when a request ends. The list is shared with the adapter,
 * so it is changed in place and the adapter notified.
 */
package com.bratetra.horseman.ui.my;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityWithdrawalRecordsBinding;
import com.bratetra.horseman.dto.WithdrawalRecords;
import com.bratetra.horseman.ui.my.adapter.WithdrawalRecordsAdapter;
import com.bratetra.horseman.ui.my.presenter.WithdrawalRecordsPresenter;
import com.bratetra.horseman.utils.view.OnVerticalScrollListener;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalRecordsActivity extends BaseActivity<ActivityWithdrawalRecordsBinding,
        WithdrawalRecordsPresenter> implements View.OnClickListener {

    /**
     * Final and shared with the adapter, so clearing and appending here is what the adapter
     * displays.
     */
    private final List<WithdrawalRecords> list = new ArrayList<>();
    private WithdrawalRecordsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal_records);
        setPresenter(new WithdrawalRecordsPresenter(this));
        initView();
        presenter.withdrawalRecords(true);
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);

        mBinding.swipeRefresh.setColorSchemeResources(R.color.main_color);
        mBinding.swipeRefresh.setOnRefreshListener(() -> presenter.withdrawalRecords(true));

        mBinding.rvList.addOnScrollListener(new OnVerticalScrollListener() {
            @Override
            public void onScrolledToBottom() {
                super.onScrolledToBottom();
                presenter.withdrawalRecords(false);
            }
        });

        adapter = new WithdrawalRecordsAdapter(list, this);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.rvList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Page 1 replaces the contents and later pages append. For example, page 1 with 10 rows gives
     * 10, page 2 with 10 gives 20, and a new refresh with 5 rows gives 5. The parameter shadows
     * the field, so this.list is the shared one.
     */
    public void refresh(List<WithdrawalRecords> list, int currentPage) {
        if (currentPage == 1) {
            this.list.clear();
        }
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    /**
     * Stops the refresh spinner even when no page arrived, and re-checks emptiness so a failed
     * first load still shows the empty message.
     */
    public void findDataAllFinish() {
        mBinding.swipeRefresh.setRefreshing(false);
        updateEmptyView();
    }

    private void updateEmptyView() {
        // The empty view shows whenever no rows are held, whether after a refresh or a finished
        // request.
        if (list.size() == 0) {
            mBinding.layoutRecyclerEmptyLayout.setVisibility(View.VISIBLE);
            mBinding.layoutRecyclerEmptyLayout.setEmptyText(getString(R.string.empty_tips));
        } else {
            mBinding.layoutRecyclerEmptyLayout.setVisibility(View.GONE);
        }
    }
}
