/*
 * Renders an order's appeal history as a vertical timeline, one row per ZsLifeOrderAppeal. Each
 * bind first restores every optional section to visible and the title to its default colour. A
 * switch on the approval status string then picks which time, reason, description and picture
 * fields fill the row and which sections are hidden. The row's position sets the timeline marks: a
 * large dot on the first row and a bottom spacer on the last row of a longer list. Pictures, when
 * present, fill a nested 3-column grid, and tapping one opens a full-screen preview.
 */
package com.bratetra.horseman.ui.my.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.bratetra.horseman.R;
import com.bratetra.horseman.dto.ZsLifeOrderAppeal;
import com.bratetra.horseman.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

public class AppealAdapter extends RecyclerView.Adapter<AppealAdapter.ViewHolder> {

    /**
     * Held by reference and read again on every bind and count, so the owner must call the notify
     * methods after changing it.
     */
    private List<ZsLifeOrderAppeal> list;
    /**
     * Used for inflation, for the nested image adapter and grid, and as the context of the image
     * preview.
     */
    private Activity context;

    public AppealAdapter(List<ZsLifeOrderAppeal> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public AppealAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_appeal_item, parent, false);
        return new AppealAdapter.ViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull AppealAdapter.ViewHolder holder, int position) {
        ZsLifeOrderAppeal bean = list.get(position);
        // Rows are recycled, so every visibility, label and colour that some case changes is reset
        // here first. Without this, a row reused after status "4" would keep its sections hidden
        // and its title in the other colour.
        holder.createTimeLinear.setVisibility(View.VISIBLE);
        holder.appealReasonLinear.setVisibility(View.VISIBLE);
        holder.appealDescLinear.setVisibility(View.VISIBLE);
        holder.appealImg.setVisibility(View.VISIBLE);
        holder.createTimeName.setText("时间：");
        holder.appealReasonName.setText("原因：");
        holder.appealTitle.setTextColor(holder.itemView.getContext().getResources().getColor(R.color._33));
        // Stays empty for statuses "1", "4", "5" and "6" and for any status the switch does not
        // match, which sends the row to the branch that clears the grid.
        String strImg = "";
        // The status must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (bean.getApproveStatus()) {
            case "0": //待审核
                // A pending appeal shows the rider's own appeal pictures and the creation time.
                // Every later status shows the update time instead.
                strImg = StringUtils.removeNull(bean.getAppealPics());
                holder.appealTitle.setText("等待平台审核");
                holder.createTimeValue.setText(bean.getCreateTime());
                holder.appealReasonValue.setText(bean.getAppealCase());
                holder.appealDescName.setText("描述：");
                holder.appealDescValue.setText(bean.getAppealDesc());
                break;
            case "1": //平台拒绝
                holder.appealTitle.setText("平台拒绝");
                holder.createTimeValue.setText(bean.getUpdateTime());
                holder.appealReasonValue.setText(bean.getAppealCase());
                holder.appealDescName.setText("描述：");
                holder.appealDescValue.setText(bean.getAppealDesc());
                break;
            case "2": //平台判定商家责任
                // A verdict shows the platform's approval pictures and message in place of the
                // appeal reason. The description line is relabelled to show the refund amount with
                // a 元 suffix. Status "3" fills the row the same way.
                strImg = StringUtils.removeNull(bean.getApprovePics());
                holder.appealTitle.setText("平台判定商家责任");
                holder.createTimeValue.setText(bean.getUpdateTime());
                holder.appealReasonValue.setText(bean.getApproveMsg());
                holder.appealDescName.setText("退款：");
                holder.appealDescValue.setText(StringUtils.removeZeros(bean.getRefundAmount()) + "元");
                break;
            case "3": //平台判定骑手责任
                strImg = StringUtils.removeNull(bean.getApprovePics());
                holder.appealTitle.setText("平台判定骑手责任");
                holder.createTimeValue.setText(bean.getUpdateTime());
                holder.appealReasonValue.setText(bean.getApproveMsg());
                holder.appealDescName.setText("退款：");
                holder.appealDescValue.setText(StringUtils.removeZeros(bean.getRefundAmount()) + "元");
                break;
            case "4": //退款处理中
                holder.appealTitle.setText("退款处理中");
                holder.appealTitle.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_37b64a));
                // Only the title is left, because time, reason and description are all hidden. The
                // empty strImg also clears any grid left over from a recycled row.
                holder.createTimeLinear.setVisibility(View.GONE);
                holder.appealReasonLinear.setVisibility(View.GONE);
                holder.appealDescLinear.setVisibility(View.GONE);
                break;
            case "5": //退款成功
                holder.appealTitle.setText("退款成功");
                holder.createTimeValue.setText(bean.getUpdateTime());
                // Status "5" and status "6" keep only the title and the update time.
                holder.appealReasonLinear.setVisibility(View.GONE);
                holder.appealDescLinear.setVisibility(View.GONE);
                break;
            case "6": //撤销申诉
                holder.appealTitle.setText("撤销申诉");
                holder.createTimeValue.setText(bean.getUpdateTime());
                holder.appealReasonLinear.setVisibility(View.GONE);
                holder.appealDescLinear.setVisibility(View.GONE);
                break;
        }
        // Example with 3 rows: row 0 gets the large dot and no line above it, and rows 1 and 2 get
        // the small dot and the top line.
        if (position == 0) {
            holder.maxPot.setVisibility(View.VISIBLE);
            holder.minPot.setVisibility(View.GONE);
            holder.topToTopLine.setVisibility(View.INVISIBLE);
        } else {
            holder.maxPot.setVisibility(View.GONE);
            holder.minPot.setVisibility(View.VISIBLE);
            holder.topToTopLine.setVisibility(View.VISIBLE);
        }
        // The last row swaps its bottom line for the spacer. With 3 rows only row 2 does this. A
        // single row is both first and last, but position != 0 keeps its bottom line and no
        // spacer.
        if (position == list.size() - 1 && position != 0) {
            holder.bottomView.setVisibility(View.VISIBLE);
            holder.topToBottomLine.setVisibility(View.GONE);
        } else {
            holder.bottomView.setVisibility(View.GONE);
            holder.topToBottomLine.setVisibility(View.VISIBLE);
        }
        // Pictures arrive as one comma-separated string. For example, "a.jpg,b.jpg" gives two
        // cells in a 3-column grid. A new adapter and layout manager are set on every bind with
        // pictures; a row without them empties a recycled grid.
        if (!TextUtils.isEmpty(strImg)) {
            // split drops trailing empty strings, so "a.jpg,b.jpg," still gives two cells.
            // Arrays.asList gives a fixed-size list backed by the split array.
            List<String> mImgList = Arrays.asList(strImg.split(","));
            ImageAdapter mImagesAdapter = new ImageAdapter(mImgList, context);
            holder.appealImg.setLayoutManager(new GridLayoutManager(context, 3));
            holder.appealImg.setAdapter(mImagesAdapter);
            // The same mImgList is handed to the preview, so the tapped index pos opens the
            // picture that was tapped.
            mImagesAdapter.setOnItemImageClickListener(pos -> ImagePreview.getInstance()
                    .setContext(context)
                    .setImageList(mImgList)
                    .setIndex(pos)
                    .setEnableDragClose(true)
                    .start());
        } else {
            holder.appealImg.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each row's views once, when the row is inflated, so that binding only sets values
     * on them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View parent;
        LinearLayout createTimeLinear;
        TextView createTimeName;
        TextView createTimeValue;
        LinearLayout appealReasonLinear;
        TextView appealTitle;
        TextView appealReasonName;
        TextView appealReasonValue;
        LinearLayout appealDescLinear;
        TextView appealDescName;
        TextView appealDescValue;
        RecyclerView appealImg;
        View bottomView;
        TextView maxPot;
        TextView minPot;
        TextView topToBottomLine;
        TextView topToTopLine;

        public ViewHolder(View view) {
            super(view);
            // parent refers to the same root view as itemView.
            parent = view;
            appealTitle = parent.findViewById(R.id.appealTitle);
            createTimeValue = parent.findViewById(R.id.createTimeValue);
            appealReasonValue = parent.findViewById(R.id.appealReasonValue);
            appealDescValue = parent.findViewById(R.id.appealDescValue);
            createTimeName = parent.findViewById(R.id.createTimeName);
            appealReasonName = parent.findViewById(R.id.appealReasonName);
            appealDescName = parent.findViewById(R.id.appealDescName);
            appealImg = parent.findViewById(R.id.appealImg);
            createTimeLinear = parent.findViewById(R.id.createTimeLinear);
            appealReasonLinear = parent.findViewById(R.id.appealReasonLinear);
            appealDescLinear = parent.findViewById(R.id.appealDescLinear);
            bottomView = parent.findViewById(R.id.bottomView);
            maxPot = parent.findViewById(R.id.maxPot);
            minPot = parent.findViewById(R.id.minPot);
            topToBottomLine = parent.findViewById(R.id.topToBottomLine);
            topToTopLine = parent.findViewById(R.id.topToTopLine);
        }
    }
}
