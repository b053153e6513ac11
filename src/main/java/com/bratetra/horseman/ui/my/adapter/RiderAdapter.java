/*
 * Lists riders, each with name, phone, invited-shop count, creation time and a circular avatar.
 * Rows whose count is non-empty and not "0" show the go marker. Tapping such a row opens
 * RiderShopActivity with that rider's id and name, while other rows ignore taps.
 */
package com.bratetra.horseman.ui.my.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bratetra.horseman.R;
import com.bratetra.horseman.dto.RiderDto;
import com.bratetra.horseman.ui.my.RiderShopActivity;

import java.util.List;

public class RiderAdapter extends RecyclerView.Adapter<RiderAdapter.ViewHolder> {

    /**
     * Held by reference, so the owner must call the notify methods after changing the list.
     */
    private List<RiderDto> list;
    private Activity context;

    public RiderAdapter(List<RiderDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rider, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RiderDto bean = list.get(position);
        holder.tvName.setText(bean.fullName);
        holder.tvPhone.setText(bean.phone);
        // The count is a String, and null, empty and "0" all display as "0" with the marker
        // hidden. Example: "3" shows 3 and the marker.
        if (TextUtils.isEmpty(bean.invitationShopCount) || "0".equals(bean.invitationShopCount)) {
            holder.tvCount.setText("0");
            holder.tvGo.setVisibility(View.GONE);
        } else {
            holder.tvCount.setText(bean.invitationShopCount);
            holder.tvGo.setVisibility(View.VISIBLE);
        }
        holder.tvTime.setText(bean.createTime);
        // CircleCrop crops the avatar into a circle before it is shown.
        Glide.with(context).load(bean.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.ivLogo);
        // The listener is set on every bind and repeats the count check, so tapping a zero-count
        // row does nothing. The rider is read from the list at tap time using the position from
        // bind time.
        holder.llGo.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(bean.invitationShopCount) && !"0".equals(bean.invitationShopCount)) {
                RiderShopActivity.startActivity(context, list.get(position).riderId, list.get(position).fullName);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivLogo;
        TextView tvName;
        TextView tvPhone;
        TextView tvCount;
        TextView tvTime;
        TextView tvGo;
        View llGo;

        public ViewHolder(View view) {
            super(view);
            ivLogo = view.findViewById(R.id.ivLogo);
            tvName = view.findViewById(R.id.tvName);
            tvPhone = view.findViewById(R.id.tvPhone);
            tvCount = view.findViewById(R.id.tvCount);
            tvTime = view.findViewById(R.id.tvTime);
            tvGo = view.findViewById(R.id.tvGo);
            llGo = view.findViewById(R.id.llGo);
        }
    }

}
