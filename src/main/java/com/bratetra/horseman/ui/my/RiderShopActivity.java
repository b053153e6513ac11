/*
 * Lists the merchants promoted by one rider, paged and filtered by a week tab, a month tab, or a
 * custom range of separately picked start and end dates. The rider id and display name arrive as
 * intent extras, which the static startActivity helper puts there, and riderId is passed with
 * every presenter.findList call. The tabs and date pickers share the cycle, startDate and endDate
 * fields, reset presenter.pageNum to 1 and go through getData, which sends a request only when the
 * filter is complete. refreshList fills the adapter's list and sets the load-more state, and
 * findDataAllFinish ends the pull-to-refresh indicator.
 */
package com.bratetra.horseman.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityRiderShopBinding;
import com.bratetra.horseman.dto.ShopDto;
import com.bratetra.horseman.helper.DateUtils;
import com.bratetra.horseman.net.PageDto;
import com.bratetra.horseman.ui.my.adapter.RiderShopAdapter;
import com.bratetra.horseman.ui.my.presenter.RiderShopPresenter;
import com.bratetra.horseman.ui.my.view.EmptyLayout;
import com.bratetra.horseman.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RiderShopActivity extends BaseActivity<ActivityRiderShopBinding, RiderShopPresenter> {

    /**
     * Handed to the adapter once and afterwards only cleared and appended to, so
     * notifyDataSetChanged is enough to refresh the view.
     */
    private final List<ShopDto> mList = new ArrayList<>();
    private RiderShopAdapter mAdapter;
    private EmptyLayout mEmptyLayout;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerViewLayout;
    /**
     * Read once in init from the intent; it is null if the activity was started without the
     * riderId extra.
     */
    private String riderId;
    /**
     * Null while a tab is the filter; only the date dialog sets them.
     */
    public Date startDate;
    public Date endDate;
    // "1" = week, "2" = month, "" = custom date range
    private String cycle = "1";
    public final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Puts the two extras under the same keys that init reads.
     */
    public static void startActivity(Activity activity, String riderId, String fullName) {
        Intent intent = new Intent(activity, RiderShopActivity.class);
        intent.putExtra("riderId", riderId);
        intent.putExtra("fullName", fullName);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_rider_shop);
        setPresenter(new RiderShopPresenter(this));
        init();
    }

    private void init() {
        riderId = getIntent().getStringExtra("riderId");
        // The title is the rider's name followed by a fixed suffix. A missing fullName extra is
        // concatenated as the text "null".
        mBinding.tvTitle.setText(getIntent().getStringExtra("fullName")+"的推广商户");
        mBinding.ivBack.setOnClickListener(v -> finish());
        mRecyclerViewLayout = mBinding.rvList;
        mRefreshLayout = mBinding.layoutRecyclerRefreshLayout;
        mEmptyLayout = mBinding.layoutRecyclerEmptyLayout;
        mAdapter = new RiderShopAdapter(mList, this);
        mRecyclerViewLayout.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewLayout.setAdapter(mAdapter);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh starts again at page 1. Load-more calls getData with pageNum unchanged
        // here, leaving the page number to the presenter.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.pageNum = 1;
            getData();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getData());
        presenter.pageNum = 1;
        // First request: week cycle, null dates and this rider; setSelect(0) below makes the tabs
        // match.
        presenter.findList(startDate, endDate, cycle, riderId);
        setSelect(0);
        mBinding.tvWeek.setOnClickListener(v -> {
            presenter.pageNum = 1;
            // Selecting a tab drops any custom range and its labels, so getData uses the cycle
            // branch with null dates.
            cycle = "1";
            startDate = null;
            endDate = null;
            mBinding.tvStartDate.setText("");
            mBinding.tvEndDate.setText("");
            setSelect(0);
            getData();
        });
        mBinding.tvMonth.setOnClickListener(v -> {
            presenter.pageNum = 1;
            cycle = "2";
            startDate = null;
            endDate = null;
            mBinding.tvStartDate.setText("");
            mBinding.tvEndDate.setText("");
            setSelect(1);
            getData();
        });
        // With no date set yet the dialog opens on today; a date is set only once it is chosen.
        mBinding.llStartDate.setOnClickListener(v -> showDateDialog(1));
        mBinding.llEndDate.setOnClickListener(v -> showDateDialog(2));
    }

    private void showDateDialog(int type) {
        // The picker starts from the current date of the end being changed. Rejected picks (a
        // start after the end, or an end before the start) show a toast and keep all fields. An
        // accepted pick sets cycle to custom at once, even if the other end is still empty.
        DateUtils.showDateDialog(type == 1 ? startDate : endDate, this, date -> {
            if (type == 1) {
                if (endDate!=null && date.compareTo(endDate)>0){
                    ToastUtils.show("开始时间不能大于结束时间");
                    return;
                }
                cycle = "";
                startDate = date;
                mBinding.tvStartDate.setText(simpleDateFormat.format(startDate));
                presenter.pageNum = 1;
                getData();
            } else {
                if (startDate!=null && date.compareTo(startDate)<0){
                    ToastUtils.show("结束时间不能小于开始时间");
                    return;
                }
                cycle = "";
                endDate = date;
                mBinding.tvEndDate.setText(simpleDateFormat.format(endDate));
                presenter.pageNum = 1;
                getData();
            }
        });
    }

    private void getData() {
        // Example: picking a start first leaves endDate null, so the last branch runs and nothing
        // is fetched. Picking an end on or after that start then meets this branch, greys both
        // tabs and requests page 1 of the range for this rider.
        if (startDate != null && endDate != null && TextUtils.isEmpty(cycle)) {
            if (endDate.compareTo(startDate) < 0) return;
            setSelect(3);
            presenter.findList(startDate, endDate, cycle, riderId);
        } else if (!TextUtils.isEmpty(cycle)){
            presenter.findList(startDate, endDate, cycle, riderId);
        } else {
            // Only one end of the range is picked: nothing is fetched, so a pull or load-more
            // ends here.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Index 0 marks week and 1 marks month. Any other value, such as 3 for a custom range, shows
     * both tabs grey and in normal weight.
     */
    private void setSelect(int i) {
        if (i == 0) {
            mBinding.tvWeek.setTextColor(Color.parseColor("#333333"));
            mBinding.tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.tvMonth.setTextColor(Color.parseColor("#999999"));
            mBinding.tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (i == 1) {
            mBinding.tvWeek.setTextColor(Color.parseColor("#999999"));
            mBinding.tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.tvMonth.setTextColor(Color.parseColor("#333333"));
            mBinding.tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            mBinding.tvWeek.setTextColor(Color.parseColor("#999999"));
            mBinding.tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.tvMonth.setTextColor(Color.parseColor("#999999"));
            mBinding.tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public void refreshList(PageDto<ShopDto> data, int pageNum) {
        // A first page replaces the rows and clears a no-more-data flag left by a previous filter.
        if (pageNum == 1) {
            mList.clear();
            mRefreshLayout.setNoMoreData(false);
        }
        if (data.getRows() != null && data.getRows().size() > 0) {
            mEmptyLayout.setVisibility(View.GONE);
            mList.addAll(data.getRows());
            mRefreshLayout.finishLoadMore();//完成加载
        } else {
            // An empty first page shows the empty view, while an empty later page keeps the
            // existing rows. Both cases mark load-more as finished.
            if (pageNum == 1) {
                mEmptyLayout.setVisibility(View.VISIBLE);
                mList.clear();
            }
            mRefreshLayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
        }
        // Load-more also stops as soon as the list size reaches the reported total. For example, a
        // total of 12 is reached after pages of 10 and 2 rows, and no further load is offered.
        if (data.getTotal() == mList.size()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * refreshList ends only load-more, so the refresh indicator is closed here.
     */
    public void findDataAllFinish() {
        mRefreshLayout.finishRefresh();
    }
}
