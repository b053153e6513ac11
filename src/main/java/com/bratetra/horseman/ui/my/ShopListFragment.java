/*
 * Paged list of shops filtered by a period: a week tab, a month tab, or a custom start and end
 * range picked from date dialogs. The period is held in cycle ("1" week, "2" month, empty for
 * custom) plus startDate and endDate. getData turns that state into a ShopListPresenter.findList
 * call, with paging driven by the presenter's pageNum. Every filter change and pull-to-refresh
 * sets pageNum back to 1 first, while load-more calls getData without resetting it.
 * refreshOrderList takes a page of rows, rebuilds or extends list, and updates the empty view and
 * the no-more-data state; findDataAllFinish ends the refresh animation.
 */
package com.bratetra.horseman.ui.my;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseFragment;
import com.bratetra.horseman.databinding.FragmentShopListBinding;
import com.bratetra.horseman.dto.ShopDto;
import com.bratetra.horseman.helper.DateUtils;
import com.bratetra.horseman.net.PageDto;
import com.bratetra.horseman.ui.my.adapter.MyShopAdapter;
import com.bratetra.horseman.ui.my.presenter.ShopListPresenter;
import com.bratetra.horseman.ui.my.view.EmptyLayout;
import com.bratetra.horseman.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShopListFragment extends BaseFragment<FragmentShopListBinding, ShopListPresenter> {
    private RecyclerView mRecyclerViewLayout;
    private SmartRefreshLayout mRefreshLayout;
    private EmptyLayout mEmptyLayout;
    private MyShopAdapter adapter;

    /**
     * Rows shown by the adapter; final and never reassigned, only cleared and appended in
     * refreshOrderList.
     */
    private final List<ShopDto> list = new ArrayList<>();
    /**
     * Empty string once a custom date is picked; getData reads it to choose which query to run.
     */
    private String cycle = "1";
    public Date startDate;
    public Date endDate;
    /**
     * Formats picked dates for the two date labels only; findList gets the Date objects
     * themselves.
     */
    public final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_list, container, false);
        view = mBinding.getRoot();
        setPresenter(new ShopListPresenter(this));
        initView();
        return view;
    }

    private void initView() {
        mRecyclerViewLayout = mBinding.rvList;
        mRefreshLayout = mBinding.layoutRecyclerRefreshLayout;
        mEmptyLayout = mBinding.layoutRecyclerEmptyLayout;

        adapter = new MyShopAdapter(list, getActivity());
        mRecyclerViewLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewLayout.setAdapter(adapter);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts at page 1; load-more below calls getData without touching
            // pageNum.
            presenter.pageNum = 1;
            getData();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getData();
        });

        // First load: page 1 of the week period with no dates, with the week tab highlighted.
        presenter.pageNum = 1;
        presenter.findList(startDate, endDate, cycle);
        setSelect(0);

        mBinding.tvWeek.setOnClickListener(view -> {
            // Switching to week or month clears any custom range and its labels, so getData takes
            // the cycle path.
            presenter.pageNum = 1;
            cycle = "1";//周
            startDate = null;
            endDate = null;
            mBinding.tvStartDate.setText("");
            mBinding.tvEndDate.setText("");
            setSelect(0);
            getData();
        });
        mBinding.tvMonth.setOnClickListener(view -> {
            presenter.pageNum = 1;
            cycle = "2";//月
            startDate = null;
            endDate = null;
            mBinding.tvStartDate.setText("");
            mBinding.tvEndDate.setText("");
            setSelect(1);
            getData();
        });
        // The picker needs a starting value, so with no date set it opens on now; a date is set
        // only once it is picked.
        mBinding.llStartDate.setOnClickListener(view -> showDateDialog(1));
        mBinding.llEndDate.setOnClickListener(view -> showDateDialog(2));
    }


    /**
     * @param flag 1:开始时间，2结束时间
     */
    private void showDateDialog(int flag) {
        // The dialog opens on the field being edited. The callback refuses any pick that would put
        // the start after the end, showing a toast and changing no state; equal dates pass,
        // because only a strictly greater start or smaller end is refused.
        DateUtils.showDateDialog(flag == 1 ? startDate : endDate, getActivity(), date -> {
            if (flag == 1) {
                if (endDate != null && date.compareTo(endDate) > 0) {
                    ToastUtils.show("开始时间不能大于结束时间");
                    return;
                }
                // Clearing cycle switches to custom mode. If only this end has been picked,
                // getData fetches nothing until the other end is set.
                this.cycle = "";
                this.startDate = date;
                mBinding.tvStartDate.setText(simpleDateFormat.format(this.startDate));
                presenter.pageNum = 1;
                getData();
            } else {
                if (this.startDate != null && date.compareTo(this.startDate) < 0) {
                    ToastUtils.show("结束时间不能小于开始时间");
                    return;
                }
                this.cycle = "";
                this.endDate = date;
                mBinding.tvEndDate.setText(simpleDateFormat.format(this.endDate));
                presenter.pageNum = 1;
                getData();
            }
        });
    }

    private void getData() {
        // Example: the start is picked, then a later end: cycle is empty and both dates are set,
        // so setSelect(3) greys the tabs and findList gets the range. A reversed pair returns
        // without a request.
        if (startDate != null && endDate != null && TextUtils.isEmpty(cycle)) {
            if (endDate.compareTo(startDate) < 0) return;
            setSelect(3);
            presenter.findList(startDate, endDate, cycle);
        } else if (!TextUtils.isEmpty(cycle)) presenter.findList(startDate, endDate, cycle);
        else {
            // Only one end of the range is picked: nothing is fetched, so a pull or load-more
            // ends here.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }

    }

    /**
     * 设置选中
     *
     * @param position 0:周，1 月， 3自定义
     */
    private void setSelect(int position) {
        // Only 0 and 1 highlight a tab; any other value, such as the 3 used for a custom range,
        // greys both.
        if (position == 0) {
            mBinding.tvWeek.setTextColor(Color.parseColor("#333333"));
            mBinding.tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.tvMonth.setTextColor(Color.parseColor("#999999"));
            mBinding.tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (position == 1) {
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


    public void refreshOrderList(PageDto<ShopDto> pageDto, int pageNum) {
        // Page 1 starts over: earlier rows are dropped and the no-more-data flag is reset so
        // load-more works again.
        if (pageNum == 1) {
            list.clear();
            mRefreshLayout.setNoMoreData(false);
        }
        // A non-empty page hides the empty view and is appended. An empty page ends paging, and on
        // page 1 it also shows the empty view.
        if (pageDto.getRows() != null && pageDto.getRows().size() > 0) {
            mEmptyLayout.setVisibility(View.GONE);
            list.addAll(pageDto.getRows());
            mRefreshLayout.finishLoadMore();
        } else {
            if (pageNum == 1) {
                mEmptyLayout.setVisibility(View.VISIBLE);
                list.clear();
            }
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Paging also ends once the rows held reach the server total. Example: total 25 with pages
        // of 10: after page 3 the list holds 25, so load-more stops even though that page was not
        // empty.
        if (pageDto.getTotal().intValue() == list.size()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Redraws the whole list once, after all changes to list.
        adapter.notifyDataSetChanged();
    }


    public void findDataAllFinish() {
        // Ends only the pull-to-refresh indicator; load-more is ended in refreshOrderList.
        mRefreshLayout.finishRefresh();
    }
}
