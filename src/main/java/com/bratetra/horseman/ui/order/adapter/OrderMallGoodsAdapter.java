/*
 * Shows the goods of a ZsOrderGoods list as scrolling rows. It reuses the item_order_goods layout
 * and view ids of OrderGoodsAdapter, and its create, bind and view-caching flow is the same. The
 * two differ in their element type and in how the quantity is formatted: here it goes through
 * StringUtils.removeZeros, not IntUtils.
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
import com.bratetra.horseman.dto.ZsOrderGoods;
import com.bratetra.horseman.utils.GlideUtils;
import com.bratetra.horseman.utils.StringUtils;

import java.util.List;

public class OrderMallGoodsAdapter extends RecyclerView.Adapter<OrderMallGoodsAdapter.ViewHolder> {

    /**
     * Held by reference and read directly by getItemCount, so it must not be null.
     */
    private List<ZsOrderGoods> list;
    private Activity context;

    public OrderMallGoodsAdapter(List<ZsOrderGoods> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    private CallBack<ZsOrderGoods> onItemClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated unattached because RecyclerView adds them to the parent itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ZsOrderGoods orderGoodsDto = list.get(position);
        // The image load follows the activity's lifecycle through Glide.with(context) and uses the
        // same default options, argument 5, as OrderGoodsAdapter.
        Glide.with(context).load(orderGoodsDto.getPicUrl()).apply(GlideUtils.getDefaultOptions(5)).into(holder.ivImg);
        holder.tvGoodsName.setText(StringUtils.removeNull(orderGoodsDto.getGoodsName()));
        holder.tvSpe.setText("规格:" + StringUtils.removeNull(orderGoodsDto.getSpecifications()));
        // getNumber() is formatted by StringUtils.removeZeros before the "x" prefix is added.
        holder.tvNum.setText("x" + StringUtils.removeZeros(orderGoodsDto.getNumber()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(CallBack<ZsOrderGoods> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvGoodsName, tvSpe, tvNum;

        /**
         * Caches the four views once per inflated row so that rebinding skips findViewById.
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
