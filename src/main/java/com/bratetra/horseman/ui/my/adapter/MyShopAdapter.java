/*
 * Lists ShopDto rows, each with the shop name, creation time and a logo loaded with Glide. Rows
 * are for display only and have no click handling.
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

public class MyShopAdapter extends RecyclerView.Adapter<MyShopAdapter.ViewHolder> {

    /**
     * Held by reference, so the owner must call the notify methods after changing the list.
     */
    private List<ShopDto> list;
    private Activity context;

    public MyShopAdapter(List<ShopDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopDto bean = list.get(position);
        holder.tvShopName.setText(bean.shopName);
        holder.tvTime.setText(bean.createTime);
        // Glide.with(context) ties the load to the Activity's lifecycle. Loading into a recycled
        // ImageView cancels the request it had before, so an old logo cannot land in a reused row.
        Glide.with(context).load(bean.shopLogo).apply(GlideUtils.getDefaultOptions(5)).into(holder.ivLogo);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivLogo;
        TextView tvShopName;
        TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            ivLogo = view.findViewById(R.id.ivLogo);
            tvShopName = view.findViewById(R.id.tvShopName);
            tvTime = view.findViewById(R.id.tvTime);
        }
    }

}
