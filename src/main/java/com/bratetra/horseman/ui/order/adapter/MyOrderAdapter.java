/*
 * Fills rows of the shared item_hall_order layout with the rider's own orders. Each order's status
 * string picks the main button's label and which callback that button fires. Status also decides
 * whether the rating stars or the cancel-and-navigate button show. Distance to the rider is
 * converted from a raw string, and an appeal link appears when the order's appeal flag is set.
 * Callbacks are set by the owner, and any left null make the matching tap do nothing.
 */
package com.bratetra.horseman.ui.order.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.horseman.R;
import com.bratetra.horseman.callBack.CallBack;
import com.bratetra.horseman.dto.OrderDto;
import com.bratetra.horseman.utils.IntUtils;
import com.bratetra.horseman.utils.StringUtils;

import java.math.BigDecimal;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {

    /**
     * Held by reference from the caller, which must notify this adapter after changing it.
     */
    private List<OrderDto> list;
    private Activity context;
    private CallBack<OrderDto> onItemClickListener;
    private CallBack<OrderDto> uninterestedCallBack;
    private CallBack<OrderDto> receiveCallBack;
    private CallBack<OrderDto> toShopCallBack;
    private CallBack<OrderDto> pickUpCallBack;
    private CallBack<OrderDto> arriveCallBack;
    private CallBack<OrderDto> goCallBack;
    private CallBack<OrderDto> goLookAppealBack;

    public MyOrderAdapter(List<OrderDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyOrderAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hall_order, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyOrderAdapter.ViewHolder holder, int position) {
        OrderDto orderDto = list.get(position);
        holder.tvStartAddress.setText(StringUtils.removeNull(orderDto.getShopAddress()));
        holder.tvFreightPrice.setText("¥" + IntUtils.removedNull(orderDto.getFreightPrice()));
        // An empty, null or "0" riderDistance shows 0km. Other values are parsed as a double,
        // divided by 1000 and rounded half-up to 3 places: "1234" gives 1.234 and "1500.6" gives
        // 1.501. A non-numeric string throws NumberFormatException.
        if (TextUtils.isEmpty(orderDto.riderDistance) || "0".equals(orderDto.riderDistance)) {
            holder.tvDistanceMy.setText("距您：0km");
        } else {
            holder.tvDistanceMy.setText("距您：" + new BigDecimal(Double.parseDouble(orderDto.riderDistance) / 1000).setScale(3, BigDecimal.ROUND_HALF_UP) + "km");
        }
        holder.tvDistance.setText(IntUtils.removedNull(orderDto.getDistance()) + "km");
        holder.tvEndAddress.setText(StringUtils.removeNull(orderDto.getAddress()));
        if (orderDto.getAppealFlag()) {
            holder.tvLookAppeal.setVisibility(View.VISIBLE);
        } else {
            holder.tvLookAppeal.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.callBack(list.get(position));
            }
        });
        holder.tvUninterested.setOnClickListener(view -> {
            if (uninterestedCallBack != null) {
                uninterestedCallBack.callBack(orderDto);
            }
        });
        // Status "1" fires toShopCallBack, "2" pickUpCallBack and "3" arriveCallBack; any other
        // status, including null, fires receiveCallBack.
        holder.tvReceive.setOnClickListener(view -> {
            // Dispatch to the callback matching the current order status
            if ("1".equals(orderDto.getOrderStatus())) {
                if (toShopCallBack != null) {
                    toShopCallBack.callBack(orderDto);
                }
            } else if ("2".equals(orderDto.getOrderStatus())) {
                if (pickUpCallBack != null) {
                    pickUpCallBack.callBack(orderDto);
                }
            } else if ("3".equals(orderDto.getOrderStatus())) {
                if (arriveCallBack != null) {
                    arriveCallBack.callBack(orderDto);
                }
            }else {
                if (receiveCallBack != null) {
                    receiveCallBack.callBack(orderDto);
                }
            }
        });
        holder.tvCancelGoShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goCallBack != null) {
                    goCallBack.callBack(orderDto);
                }
            }
        });
        holder.tvLookAppeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goLookAppealBack != null) {
                    goLookAppealBack.callBack(orderDto);
                }
            }
        });

        // The stars show only for status "4" with a non-null score, which also keeps configData
        // from unboxing null. The else branch hides the stars on recycled holders.
        if (orderDto.getRiderScore() != null && "4".equals(orderDto.getOrderStatus())){
            holder.llScore.setVisibility(View.VISIBLE);
            configData(orderDto.getRiderScore(),holder);
        }else{
            holder.llScore.setVisibility(View.GONE);
        }


        // Statuses 1 to 3 show the main button as "到达取货地" (arrived at pickup), "已取货" (picked up)
        // and "货物送达" (delivered). Statuses 4 and 5 hide every button. Status 6 shows only
        // "订单取消-导航去商家" (order cancelled, navigate to merchant). Any other status matches no
        // branch, so the holder keeps whatever visibility it had from its last row.
        if ("1".equals(orderDto.getOrderStatus())) {
            holder.tvUninterested.setVisibility(View.GONE);
            holder.tvReceive.setVisibility(View.VISIBLE);
            holder.tvReceive.setText("到达取货地");
            holder.tvCancelGoShop.setVisibility(View.GONE);
        } else if ("2".equals(orderDto.getOrderStatus())) {
            holder.tvUninterested.setVisibility(View.GONE);
            holder.tvReceive.setVisibility(View.VISIBLE);
            holder.tvReceive.setText("已取货");
            holder.tvCancelGoShop.setVisibility(View.GONE);
        } else if("3".equals(orderDto.getOrderStatus())){
            holder.tvUninterested.setVisibility(View.GONE);
            holder.tvReceive.setVisibility(View.VISIBLE);
            holder.tvReceive.setText("货物送达");
            holder.tvCancelGoShop.setVisibility(View.GONE);
        }else if ("4".equals(orderDto.getOrderStatus()) || "5".equals(orderDto.getOrderStatus())){
            holder.tvUninterested.setVisibility(View.GONE);
            holder.tvReceive.setVisibility(View.GONE);
            holder.tvCancelGoShop.setVisibility(View.GONE);
        }else if("6".equals(orderDto.getOrderStatus())){
            holder.tvUninterested.setVisibility(View.GONE);
            holder.tvReceive.setVisibility(View.GONE);
            holder.tvCancelGoShop.setVisibility(View.VISIBLE);
            holder.tvCancelGoShop.setText("订单取消-导航去商家");
        }

    }

    /**
     * Clamps the score to 0..5, resets all five stars to empty because the holder may be reused,
     * then fills the first num stars. A score of 3 fills iv1 to iv3, 7 fills all five, and -2
     * fills none.
     */
    public void configData(Integer score, ViewHolder holder){
        int num = score.intValue();
        if (num>5)num=5;
        if (num<0)num=0;
        ImageView[] mImgArr = new ImageView[]{holder.iv1, holder.iv2, holder.iv3, holder.iv4, holder.iv5};
        for (int i = 0; i < 5; i++) {
            mImgArr[i].setImageResource(R.mipmap.ic_stars_0);
        }
        for (int i =0;i<num;i++){
            mImgArr[i].setImageResource(R.mipmap.ic_stars_1);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(CallBack<OrderDto> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setUninterestedCallBack(CallBack<OrderDto> uninterestedCallBack) {
        this.uninterestedCallBack = uninterestedCallBack;
    }

    public void setReceiveCallBack(CallBack<OrderDto> receiveCallBack) {
        this.receiveCallBack = receiveCallBack;
    }

    public void setToShopCallBack(CallBack<OrderDto> toShopCallBack) {
        this.toShopCallBack = toShopCallBack;
    }

    public void setPickUpCallBack(CallBack<OrderDto> pickUpCallBack) {
        this.pickUpCallBack = pickUpCallBack;
    }

    public void setArriveCallBack(CallBack<OrderDto> arriveCallBack) {
        this.arriveCallBack = arriveCallBack;
    }

    public void setGoCallBack(CallBack<OrderDto> goCallBack) {
        this.goCallBack = goCallBack;
    }


    public void setGoLookAppealBack(CallBack<OrderDto> goLookAppealBack) {
        this.goLookAppealBack = goLookAppealBack;
    }

    /**
     * Uses the same item_hall_order layout as HallOrderAdapter and also looks up the cancel
     * button, score row, appeal link and five star images in it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvStartAddress;
        TextView tvEndAddress;
        TextView tvDistanceMy;
        TextView tvDistance;
        TextView tvFreightPrice;
        TextView tvUninterested;
        TextView tvReceive;
        TextView tvCancelGoShop;
        View llScore;
        TextView tvLookAppeal;
        ImageView iv1;
        ImageView iv2;
        ImageView iv3;
        ImageView iv4;
        ImageView iv5;

        public ViewHolder(@NonNull View view) {
            super(view);
            tvStartAddress = view.findViewById(R.id.tv_start);
            tvEndAddress = view.findViewById(R.id.tv_end);
            tvDistanceMy = view.findViewById(R.id.tv_distance_my);
            tvDistance = view.findViewById(R.id.tv_distance);
            tvFreightPrice = view.findViewById(R.id.tv_freightPrice);
            tvUninterested = view.findViewById(R.id.tv_uninterested);
            tvReceive = view.findViewById(R.id.tv_receive);
            tvCancelGoShop = view.findViewById(R.id.tvCancelGoShop);
            llScore = view.findViewById(R.id.ll_score);
            tvLookAppeal = view.findViewById(R.id.tv_look_appeal);
            iv1 = view.findViewById(R.id.iv_1);
            iv2 = view.findViewById(R.id.iv_2);
            iv3 = view.findViewById(R.id.iv_3);
            iv4 = view.findViewById(R.id.iv_4);
            iv5 = view.findViewById(R.id.iv_5);
        }
    }
}
