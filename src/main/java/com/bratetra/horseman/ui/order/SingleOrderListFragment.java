/*
 * Shows one status tab of the rider's own orders as a paged list with pull-to-refresh.
 * onCreateView reads the status from the arguments, creates the presenter and wires the adapter's
 * callbacks. onResume and a swipe reload from page 1, and scrolling to the bottom asks for the
 * next page. Pages come back through refreshOrderList, and findDataAllFinish stops the spinner.
 * deliveryType picks the presenter calls: 1 uses myZsOrderList and grabZsOrder, and any other
 * value uses findList and receiveOrder.
 */
package com.bratetra.horseman.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseFragment;
import com.bratetra.horseman.databinding.FragmentSingleOrderListBinding;
import com.bratetra.horseman.dto.OrderDto;
import com.bratetra.horseman.ui.my.AppealActivity;
import com.bratetra.horseman.ui.my.view.EmptyLayout;
import com.bratetra.horseman.ui.order.adapter.MyOrderAdapter;
import com.bratetra.horseman.ui.order.presenter.SingleOrderListPresenter;
import com.bratetra.horseman.utils.ToastUtils;
import com.bratetra.horseman.utils.Utils;
import com.bratetra.horseman.utils.view.OnVerticalScrollListener;

import java.util.ArrayList;
import java.util.List;

public class SingleOrderListFragment extends BaseFragment<FragmentSingleOrderListBinding,SingleOrderListPresenter> {

    /**
     * Handed to MyOrderAdapter by reference, so the adapter reads this same list; it is changed
     * only in refreshOrderList, which notifies the adapter afterwards.
     */
    private final List<OrderDto> list = new ArrayList<>();
    private MyOrderAdapter adapter;
    public String orderStatus;
    /**
     * Only the value 1 is tested anywhere here, so the default 3 and every other value take the
     * findList/receiveOrder branch.
     */
    public int deliveryType = 3;
    private EmptyLayout mEmptyLayout;

    /**
     * Tab index 0 maps to status "6", 1 to "4" and 2 to "5"; any other index leaves orderStatus
     * null, and null is then passed to every presenter call. The status is kept in the arguments,
     * which the system hands back to the no-argument constructor's page when it makes it again.
     */
    public SingleOrderListFragment() {
    }

    public SingleOrderListFragment(int index) {
        if (index == 0){
            orderStatus = "6";
        }else if (index == 1){
            orderStatus = "4";
        }else if (index == 2){
            orderStatus = "5";
        }
        Bundle arguments = new Bundle();
        arguments.putString("orderStatus", orderStatus);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_single_order_list,container,false);
        view = mBinding.getRoot();
        // Reads the status back from the arguments, because a page built by the no-argument
        // constructor has a null field. requireArguments throws IllegalStateException if no
        // arguments were ever set.
        orderStatus = requireArguments().getString("orderStatus");
        mEmptyLayout = mBinding.layoutRecyclerEmptyLayout;
        setPresenter(new SingleOrderListPresenter(this));
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to 1 makes refreshOrderList clear the list instead of appending to it. The
        // reload runs on every resume, such as on return from the detail screen.
        presenter.pageNum = 1;
        if (deliveryType == 1){
            presenter.myZsOrderList(orderStatus);
        }else{
            presenter.findList(orderStatus);
        }
    }

    private void initView() {
        adapter = new MyOrderAdapter(list, getActivity());
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvList.setAdapter(adapter);
        // The four status callbacks differ only in the code passed on: receive sends "1", to-shop
        // "2", pick-up "3" and arrive "4". MyOrderAdapter chooses which one fires from the order's
        // own status, so tapping an order with status "1" sends "2".
        adapter.setReceiveCallBack(data -> {
            if(deliveryType == 1){
                presenter.grabZsOrder(data, "1", orderStatus);
            }else{
                presenter.receiveOrder(data, "1", orderStatus);
            }
        });
        adapter.setToShopCallBack(data -> {
            if(deliveryType == 1){
                presenter.grabZsOrder(data, "2", orderStatus);
            }else{
                presenter.receiveOrder(data, "2", orderStatus);
            }
        });
        adapter.setPickUpCallBack(data -> {
            if(deliveryType == 1){
                presenter.grabZsOrder(data, "3", orderStatus);
            }else{
                presenter.receiveOrder(data, "3", orderStatus);
            }
        });
        adapter.setArriveCallBack(data -> {
            if(deliveryType == 1){
                presenter.grabZsOrder(data, "4", orderStatus);
            }else{
                presenter.receiveOrder(data, "4", orderStatus);
            }
        });
        adapter.setGoLookAppealBack(data -> {
            startActivity(new Intent(getActivity(), AppealActivity.class)
                    .putExtra("orderData",data));
        });
        adapter.setGoCallBack(data -> {
            // Navigation needs both coordinates; otherwise a toast says the address is unclear and
            // navigation is impossible. Note that Ypoint is passed as the first number and Xpoint
            // as the second.
            if (data.getXpoint() == null || data.getYpoint() == null) {
                ToastUtils.show("地址不清晰无法导航");
                return;
            }
            Utils.openGaoDeMap(getActivity(), data.getYpoint().doubleValue(), data.getXpoint().doubleValue(), data.getShopAddress());
        });
        adapter.setOnItemClickListener(data -> {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("orderId", data.getOrderId());
                intent.putExtra("type", "my");
                intent.putExtra("deliveryType", deliveryType);
                startActivity(intent);
        });

        mBinding.swipeRefresh.setColorSchemeResources(R.color.main_color);
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            presenter.pageNum = 1;
            if (deliveryType == 1){
                presenter.myZsOrderList(orderStatus);
            }else{
                presenter.findList(orderStatus);
            }
        });
        // Unlike refresh, this leaves pageNum alone and relies on refreshOrderList having already
        // advanced it to the next page.
        mBinding.rvList.addOnScrollListener(new OnVerticalScrollListener(){
            @Override
            public void onScrolledToBottom() {
                super.onScrolledToBottom();
                if (deliveryType == 1){
                    presenter.myZsOrderList(orderStatus);
                }else{
                    presenter.findList(orderStatus);
                }
            }
        });
    }
    /**
     * The pageNum argument, not presenter.pageNum, decides whether to replace or append.
     * presenter.pageNum is then advanced even when data is empty. Example: page 1 with 10 orders
     * gives a list of 10 and presenter.pageNum 2, and the next bottom scroll fetches page 2. The
     * empty view depends on the merged list, not on this page.
     */
    public void refreshOrderList(List<OrderDto> data, int pageNum) {
        if (pageNum == 1) {
            list.clear();
        }
        list.addAll(data);
        adapter.notifyDataSetChanged();
        if (list.size() == 0) {
            mEmptyLayout.setVisibility(View.VISIBLE);
            mEmptyLayout.setEmptyText(getString(R.string.empty_tips));
        }else{
            mEmptyLayout.setVisibility(View.GONE);
        }
        presenter.pageNum ++;
    }

    /**
     * Only stops the refresh spinner and leaves the list as it is.
     */
    public void findDataAllFinish() {
        mBinding.swipeRefresh.setRefreshing(false);
    }
}
