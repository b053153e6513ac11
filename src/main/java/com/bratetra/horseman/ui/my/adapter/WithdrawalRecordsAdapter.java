/*
 * Binds withdrawal records into rows that show the withdrawal number, creation time, amount and a
 * status label, and opens WithdrawalDetailActivity for the record when its row is tapped. While
 * binding, each record's status and remark choose the label text and colour. The adapter also
 * writes two derived values back into the record: whether it was credited, and the rejection text.
 * The click handler then passes these values as extras. They are reset and recomputed on every
 * bind, so the detail screen gets what the latest bind of that row produced.
 */
package com.bratetra.horseman.ui.my.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.horseman.R;
import com.bratetra.horseman.dto.WithdrawalRecords;
import com.bratetra.horseman.ui.my.WithdrawalDetailActivity;

import java.util.List;

public class WithdrawalRecordsAdapter extends RecyclerView.Adapter<WithdrawalRecordsAdapter.ViewHolder> {
    /**
     * Held by reference, not copied: getItemCount and onBindViewHolder read it directly, so
     * changes to it only show after a notify call.
     */
    private List<WithdrawalRecords> list;
    private Activity context;

    public WithdrawalRecordsAdapter(List<WithdrawalRecords> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false leaves it to RecyclerView to add the row to the
        // parent.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_withdrawal_records, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        WithdrawalRecords dto = list.get(i);
        holder.on_number.setText("提现单号：" + dto.getWithdrawalId());
        holder.time_value.setText(dto.getCreateTime());
        holder.moneyValue.setText("¥" + dto.getWithdrawalAmount().toString());
        // Rows are recycled, so every bind hides the description and clears both derived fields
        // first. Only status "2" turns them back on; otherwise a reused row could keep an earlier
        // record's rejection reason.
        holder.sh_desc.setVisibility(View.GONE);
        dto.setAccountSuccess(false);
        dto.setReasonRejectionDisplay("");
        // Status "0" shows the under-review text. "1" shows credited, credit failed or still
        // withdrawing, depending on the remark. "2" shows the rejected text with its reason. Any
        // other value leaves the label empty.
        switch (dto.getStatus()) {
            case "0":
                holder.sh_value.setText(context.getString(R.string.string_examineing));
                holder.sh_value.setTextColor(context.getResources().getColor(R.color.color_ff7a59));
                break;
            case "1":
                String statusText = "入账成功";
                // 实际入账结果取自 remark
                if ("入账成功".equals(dto.getRemark())) {
                    dto.setAccountSuccess(true);
                } else if ("入账失败".equals(dto.getRemark())) {
                    statusText = "入账失败";
                } else {
                    statusText = context.getString(R.string.string_withdrawaling);
                }

                holder.sh_value.setText(statusText);
                // All three status "1" outcomes share the same green colour.
                holder.sh_value.setTextColor(context.getResources().getColor(R.color.color_green_51ef2c));
                break;
            case "2":
                String value = context.getString(R.string.string_examine_no_pass);
                holder.sh_desc.setVisibility(View.VISIBLE);
                holder.sh_value.setTextColor(context.getResources().getColor(R.color.color_red_3d3d));
                String rejectionText = context.getResources().getString(R.string.no_tg_yy);
                // A null or empty remark shows "--" after the reason label, but the raw remark,
                // null or empty as it is, is what gets stored for the detail screen.
                rejectionText += TextUtils.isEmpty(dto.getRemark()) ? "--" : dto.getRemark();

                dto.setReasonRejectionDisplay(dto.getRemark());
                holder.sh_desc.setText(rejectionText);
                holder.sh_value.setText(value);
                break;
            default:
                holder.sh_value.setText("");
                break;
        }

        // The listener captures this bind's dto, so a recycled row always opens the record it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //提现详情
                Intent intent = new Intent(context, WithdrawalDetailActivity.class);
                intent.putExtra("iedId", dto.getId());
                // isAccountSuccess is true only for status "1" with the exact success remark, and
                // reasonRejectionDisplay holds a remark only for status "2".
                intent.putExtra("isAccountSuccess", dto.isAccountSuccess());
                intent.putExtra("reasonRejectionDisplay", dto.getReasonRejectionDisplay());
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once in the constructor so that each bind avoids findViewById.
         */
        TextView on_number, time_value, moneyValue, sh_desc, sh_value;
        public View parent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.parent = itemView;
            time_value = itemView.findViewById(R.id.time_value);
            on_number = itemView.findViewById(R.id.on_number);
            moneyValue = itemView.findViewById(R.id.moneyValue);
            sh_desc = itemView.findViewById(R.id.sh_desc);
            sh_value = itemView.findViewById(R.id.sh_value);
        }
    }
}
