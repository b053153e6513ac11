/*
 * Lists ShopDto rows in its own row layout, showing shop name, shop id, creation time and a
 * Glide-loaded logo. It works the same way as MyShopAdapter, with one extra field for the id, and
 * has no click handling.
 */
package com.bratetra.horseman.ui.my.adapter;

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
import com.bratetra.horseman.dto.ShopDto;
import com.bratetra.horseman.utils.GlideUtils;

import java.util.List;

public class RiderShopAdapter extends RecyclerView.Adapter<RiderShopAdapter.ViewHolder> {

    /**
     * Held by reference, so the owner must call the notify methods after changing the list.
     */
    private List<ShopDto> list;
    private Activity context;

    public RiderShopAdapter(List<ShopDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rider_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopDto bean = list.get(position);
        holder.tvShopName.setText(bean.shopName);
        holder.tvId.setText(bean.shopId);
        holder.tvTime.setText(bean.createTime);
        // Glide.with(context) ties the load to the Activity's lifecycle. Loading into a recycled
        // ImageView cancels the request it had before.
        Glide.with(context).load(bean.shopLogo).apply(GlideUtils.getDefaultOptions(5)).into(holder.ivLogo);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivLogo;
        TextView tvShopName;
        TextView tvId;
        TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            ivLogo = view.findViewById(R.id.ivLogo);
            tvShopName = view.findViewById(R.id.tvShopName);
            tvId = view.findViewById(R.id.tvId);
            tvTime = view.findViewById(R.id.tvTime);
        }
    }

}
