/*
 * Fills rows of item_hall_order from a list of orders. Each row shows shop and delivery addresses,
 * freight price, both distances and an optional subsidy label. The "uninterested" and grab-order
 * buttons are always shown. Row and button taps go to callbacks the owner sets, and a tap whose
 * callback is still null does nothing. The list is held by reference, so the owner must change it
 * and then call a notify method.
 */
package com.bratetra.horseman.ui.order.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.horseman.R;
import com.bratetra.horseman.callBack.CallBack;
import com.bratetra.horseman.dto.OrderDto;
import com.bratetra.horseman.utils.IntUtils;
import com.bratetra.horseman.utils.StringUtils;

import java.util.List;

public class HallOrderAdapter extends RecyclerView.Adapter<HallOrderAdapter.ViewHolder>{

    /**
     * Same list object the caller passed in, so changes the caller makes show up at the next bind
     * once the adapter is notified.
     */
    private List<OrderDto> list;
    private Activity context;
    private CallBack<OrderDto> onItemClickListener;
    private CallBack<OrderDto> uninterestedCallBack;
    private CallBack<OrderDto> receiveCallBack;
    private CallBack<OrderDto> toShopCallBack;
    private CallBack<OrderDto> pickUpCallBack;
    private CallBack<OrderDto> arriveCallBack;

    public HallOrderAdapter(List<OrderDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HallOrderAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hall_order,parent,false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull HallOrderAdapter.ViewHolder holder, int position) {
        OrderDto orderDto = list.get(position);
        holder.tvStartAddress.setText(StringUtils.removeNull(orderDto.getShopAddress()));
        holder.tvFreightPrice.setText("¥" + IntUtils.removedNull(orderDto.getFreightPrice()));
        holder.tvDistanceMy.setText("距您："+ StringUtils.removeZeros(orderDto.getDistanceForDisplay())+ "km");
        holder.tvDistance.setText(IntUtils.removedNull(orderDto.getDistance()) + "km");
        holder.tvEndAddress.setText(StringUtils.removeNull(orderDto.getAddress()));
        // The subsidy label is hidden only when StringUtils.removeZeros of the subsidy gives
        // exactly "0". Otherwise it shows "补贴" (subsidy) followed by that text. Both branches set
        // visibility because holders are reused across rows.
        if (!"0".equals(StringUtils.removeZeros(orderDto.getSubsidyPrice()))){
            holder.tvBtPrice.setText("补贴"+StringUtils.removeZeros(orderDto.getSubsidyPrice()));
            holder.tvBtPrice.setVisibility(View.VISIBLE);
        }else{
            holder.tvBtPrice.setVisibility(View.GONE);
        }
            // The row tap looks up the order by the position captured at bind time, while the two
            // buttons pass the object captured at bind time.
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
            holder.tvReceive.setOnClickListener(view -> {
                if (receiveCallBack != null) {
                    receiveCallBack.callBack(orderDto);
                }
            });
            // Set again on every bind with the label "抢单" (grab order), so a reused holder always
            // shows both buttons.
            holder.tvUninterested.setVisibility(View.VISIBLE);
            holder.tvReceive.setVisibility(View.VISIBLE);
            holder.tvReceive.setText("抢单");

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

    /**
     * Looks up each child view once per inflated row, so bind calls do not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvStartAddress;
        TextView tvEndAddress;
        TextView tvDistanceMy;
        TextView tvDistance;
        TextView tvFreightPrice;
        TextView tvUninterested;
        TextView tvReceive;
        TextView tvBtPrice;
        public ViewHolder(@NonNull View view) {
            super(view);
            tvStartAddress = view.findViewById(R.id.tv_start);
            tvEndAddress = view.findViewById(R.id.tv_end);
            tvDistanceMy = view.findViewById(R.id.tv_distance_my);
            tvDistance = view.findViewById(R.id.tv_distance);
            tvFreightPrice = view.findViewById(R.id.tv_freightPrice);
            tvUninterested = view.findViewById(R.id.tv_uninterested);
            tvReceive = view.findViewById(R.id.tv_receive);
            tvBtPrice = view.findViewById(R.id.tv_btPrice);
        }
    }
}
