/*
 * Shows an order's goods as a scrolling list, one row per element of the list passed in, each with
 * a picture, the goods name, the specifications and the quantity. RecyclerView calls
 * onCreateViewHolder to inflate a row and cache its four views in a ViewHolder, then calls
 * onBindViewHolder to fill those views from the element at the row's position.
 */
package com.bratetra.horseman.ui.order.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratetra.horseman.R;
import com.bratetra.horseman.callBack.CallBack;
import com.bratetra.horseman.dto.OrderGoodsDto;
import com.bratetra.horseman.utils.GlideUtils;
import com.bratetra.horseman.utils.IntUtils;
import com.bratetra.horseman.utils.StringUtils;

import java.util.List;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.ViewHolder> {

    /**
     * Kept by reference as passed in. It must not be null, because getItemCount calls size() on
     * it; changes the caller makes to it show only once the adapter is notified.
     */
    private List<OrderGoodsDto> list;
    private Activity context;

    public OrderGoodsAdapter(List<OrderGoodsDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    private CallBack<OrderGoodsDto> onItemClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // the parent still lets the row's layout params apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final OrderGoodsDto orderGoodsDto = list.get(position);
        // Glide.with(context) ties the image request to the activity's lifecycle. The request
        // options come from GlideUtils.getDefaultOptions with argument 5.
        Glide.with(context).load(orderGoodsDto.getPicUrl()).apply(GlideUtils.getDefaultOptions(5)).into(holder.ivImg);
        holder.tvGoodsName.setText(StringUtils.removeNull(orderGoodsDto.getGoodsName()));
        // The fixed label 规格 ("specifications") is put in front of the value, in the same
        // TextView.
        holder.tvSpe.setText("规格:" + StringUtils.removeNull(orderGoodsDto.getSpecifications()));
        // The quantity is shown as "x" followed by whatever IntUtils.removedNull returns for
        // getNumber().
        holder.tvNum.setText("x" + IntUtils.removedNull(orderGoodsDto.getNumber()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(CallBack<OrderGoodsDto> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvGoodsName, tvSpe, tvNum;

        /**
         * The views are looked up once per inflated row, so binding a recycled row needs no
         * findViewById calls.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvSpe = itemView.findViewById(R.id.tv_spe);
            tvNum = itemView.findViewById(R.id.tv_num);
        }
    }

}
