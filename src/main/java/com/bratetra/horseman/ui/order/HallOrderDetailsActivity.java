/*
 * Shows one order's details with buttons to grab it or mark it not interesting, using one of two
 * layouts for its goods: supermarket (deliveryType 1) or takeout (any other value, 3 by default).
 * initView reads the order id and type from the launching Intent and creates only the goods
 * adapter matching that type, onResume asks the presenter for the details with the matching call,
 * and config fills the screen and goods list from an OrderDto. The type is read once and must not
 * change afterwards, because config uses whichever adapter initView created and the other adapter
 * field stays null.
 */
package com.bratetra.horseman.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityHallOrderDetailsBinding;
import com.bratetra.horseman.dto.OrderDto;
import com.bratetra.horseman.dto.OrderGoodsDto;
import com.bratetra.horseman.dto.OrderPhoneBean;
import com.bratetra.horseman.dto.ZsOrderGoods;
import com.bratetra.horseman.ui.order.adapter.OrderGoodsAdapter;
import com.bratetra.horseman.ui.order.adapter.OrderMallGoodsAdapter;
import com.bratetra.horseman.ui.order.presenter.HallOrderDetailPresenter;
import com.bratetra.horseman.utils.GlideUtils;
import com.bratetra.horseman.utils.IntUtils;
import com.bratetra.horseman.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HallOrderDetailsActivity extends BaseActivity<ActivityHallOrderDetailsBinding, HallOrderDetailPresenter> implements View.OnClickListener {
    /**
     * Read from the "orderId" Intent extra, or 0 when the extra is absent, and passed to the
     * presenter when the order is marked not interesting.
     */
    public Long orderId;
    public OrderPhoneBean mOrderPhoneBean;
    public int deliveryType = 3;  //1.超市   3.外卖
    private OrderGoodsAdapter adapter;
    /**
     * The activity owns both goods lists and hands them to the adapters once; config clears and
     * refills them in place so each adapter keeps seeing the same list object.
     */
    private final List<OrderGoodsDto> orderGoodsList = new ArrayList<>();
    private final List<ZsOrderGoods> zsOrderGoodsList = new ArrayList<>();
    private OrderMallGoodsAdapter mOrderMallGoodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.main_color));
        // The binding must exist before initView runs, because initView sets listeners and the
        // adapter on its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hall_order_details);
        setPresenter(new HallOrderDetailPresenter(this));
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        orderId = intent.getLongExtra("orderId", 0);
        deliveryType = intent.getIntExtra("deliveryType", 3);

        mBinding.ivBack.setOnClickListener(this);

        // Only the adapter for the chosen type is built, so a type of 1 leaves adapter null and
        // any other type leaves mOrderMallGoodsAdapter null.
        if (deliveryType == 1) {
            mOrderMallGoodsAdapter = new OrderMallGoodsAdapter(zsOrderGoodsList, this);
            mBinding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvGoods.setAdapter(mOrderMallGoodsAdapter);
        } else {
            adapter = new OrderGoodsAdapter(orderGoodsList, this);
            mBinding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvGoods.setAdapter(adapter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取订单详情
        if (deliveryType == 1) {
            // The fetch runs on every resume, not just once, so returning to this screen reloads
            // the order details.
            presenter.getZsOrderInfo();
        } else {
            presenter.findShopOrderDetails();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            //返回
            finish();
        }
    }

    //拼装订单详情
    public void config(OrderDto item) {
        if (item == null) {
            return;
        }

        // Every action view is hidden first, then only the title, "not interested" and "grab
        // order" views are shown again, so the cancel text and state views always end up hidden.
        mBinding.tvTitle.setVisibility(View.GONE);
        mBinding.tvCancelText.setVisibility(View.GONE);
        mBinding.tvState.setVisibility(View.GONE);
        mBinding.tvOk.setVisibility(View.GONE);
        mBinding.tvUninterested.setVisibility(View.GONE);

        mBinding.tvTitle.setVisibility(View.VISIBLE);
        mBinding.tvUninterested.setVisibility(View.VISIBLE);
        mBinding.tvUninterested.setText("不感兴趣");
        //抢单
        mBinding.tvOk.setText("抢单");
        mBinding.tvOk.setVisibility(View.VISIBLE);

        // The listeners are set again on every config call, so each click acts on the item from
        // the latest call.
        mBinding.tvUninterested.setOnClickListener(view -> {
            presenter.uninterested(orderId);
        });

        mBinding.tvOk.setOnClickListener(view -> {
            if (deliveryType == 1) {
                presenter.receiveZsOrder(item, "1");
            } else {
                presenter.receiveOrder(item, "1");
            }
        });

        mBinding.tvStart.setText(StringUtils.removeNull(item.getShopAddress()));
        mBinding.tvEnd.setText(StringUtils.removeNull(item.getAddress()));
        mBinding.tvDistanceMy.setText("距您：" + IntUtils.removedNull(item.getMyDistance()) + "km");
        mBinding.tvDistance.setText(IntUtils.removedNull(item.getDistance()) + "km");

        mBinding.tvShopName.setText(StringUtils.removeNull(item.getShopName()));
        mBinding.tvFreightPrice.setText("¥" + IntUtils.removedNull(item.getFreightPrice()));
        mBinding.tvRemark.setText(StringUtils.removeNull(item.getRemark()));
        mBinding.tvCreateTime.setText(StringUtils.removeNull(item.getCreateTime()));
        mBinding.tvOrderNo.setText(StringUtils.removeNull(item.getOrderSn()));

        // Each optional time row is shown only when its string is non-empty and is hidden
        // otherwise, so a row left visible by an earlier order cannot stay on screen.
        if (StringUtils.isNotEmpty(item.getTakeTime())) {
            mBinding.llTakeTime.setVisibility(View.VISIBLE);
            mBinding.tvTakeTime.setText(StringUtils.removeNull(item.getTakeTime()));
        } else {
            mBinding.llTakeTime.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(item.getPickUpTime())) {
            mBinding.llPickUpTime.setVisibility(View.VISIBLE);
            mBinding.tvPickUpTime.setText(StringUtils.removeNull(item.getPickUpTime()));
        } else {
            mBinding.llPickUpTime.setVisibility(View.GONE);
        }


        if (StringUtils.isNotEmpty(item.getFinishTime())) {
            mBinding.llFinishTime.setVisibility(View.VISIBLE);
            mBinding.tvFinishTime.setText(StringUtils.removeNull(item.getFinishTime()));
        } else {
            mBinding.llFinishTime.setVisibility(View.GONE);
        }

        Glide.with(this)
                .load(StringUtils.removeNull(item.getShopLogo()))
                .apply(GlideUtils.getDefaultOptions(true))
                .into(mBinding.ivShopLogo);

        // The list is cleared before it is refilled so a reload does not add the goods twice; a
        // null or empty goods list leaves the screen with no goods rows.
        if (deliveryType == 1) {
            //提供超市订单商品
            zsOrderGoodsList.clear();
            if (item.getZsOrderGoods() != null && item.getZsOrderGoods().size() > 0) {
                zsOrderGoodsList.addAll(item.getZsOrderGoods());
            }
            mOrderMallGoodsAdapter.notifyDataSetChanged();
        } else {
            orderGoodsList.clear();
            if (item.getGoodsList() != null && item.getGoodsList().size() > 0) {
                orderGoodsList.addAll(item.getGoodsList());
            }
            adapter.notifyDataSetChanged();
        }
    }
}
