/*
 * Lists FlowingWaterDto entries, each showing its remark, creation time and amount. A tap is
 * routed by the entry's type: "1" opens order detail for the entry's order, "2" opens withdrawal
 * detail for its iedId, and any other type gets no click action.
 */
package com.bratetra.horseman.ui.my.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.horseman.R;
import com.bratetra.horseman.callBack.CallBack;
import com.bratetra.horseman.helper.FlowingWaterDto;
import com.bratetra.horseman.ui.my.WithdrawalDetailActivity;
import com.bratetra.horseman.ui.order.OrderDetailActivity;
import com.bratetra.horseman.utils.IntUtils;
import com.bratetra.horseman.utils.StringUtils;

import java.util.List;

public class FlowingAdapter extends RecyclerView.Adapter<FlowingAdapter.ViewHolder> {

    /**
     * Held by reference, so the owner must call the notify methods after changing the list.
     */
    private List<FlowingWaterDto> list;
    private Activity context;
    private CallBack<FlowingWaterDto> onItemClickListener;

    public FlowingAdapter(List<FlowingWaterDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_flowing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FlowingWaterDto bean = list.get(position);
        // The constant-first equals is null-safe, so a null type falls through to the branch with
        // no click action.
        if ("1".equals(bean.getIedType())) {
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("orderId", bean.getOrderId());
                // The order detail screen is opened with the extra "type" set to "my", alongside
                // the orderId.
                intent.putExtra("type", "my");
                context.startActivity(intent);
            });
        } else if ("2".equals(bean.getIedType())) {
            holder.itemView.setOnClickListener(v->{
                Intent intent = new Intent(context, WithdrawalDetailActivity.class);
                intent.putExtra("iedId", bean.getIedId());
                context.startActivity(intent);
            });
        } else {
            // The listener must be cleared here, or a recycled row would keep the tap action of
            // the entry it showed before.
            holder.itemView.setOnClickListener(null);
        }
        // Remark and time go through StringUtils.removeNull before display. The amount goes
        // through IntUtils.removedNull and is then converted with String.valueOf.
        holder.tvTitle.setText(StringUtils.removeNull(bean.remark));
        holder.tvTime.setText(StringUtils.removeNull(bean.getCreateTime()));
        holder.tvAmount.setText(String.valueOf(IntUtils.removedNull(bean.getAmount())));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(CallBack<FlowingWaterDto> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvAmount;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            tvAmount = view.findViewById(R.id.tv_amount);
        }
    }

}
