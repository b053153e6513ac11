/*
 * Binds a list of picture URLs to item_img views, loading each one with Glide through the given
 * activity, and reports a tap on a picture as its row's index. The adapter keeps the caller's list
 * reference, not a copy, so a change to that list shows only after the caller notifies the
 * adapter.
 */
package com.bratetra.horseman.ui.my.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratetra.horseman.R;
import com.bratetra.horseman.callBack.CallBack;

import java.util.List;

/**
 * Grid of picture URLs; a tap reports the picture's index.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private final List<String> list;
    private final Activity context;
    /**
     * Optional: while it is null, taps on a picture do nothing.
     */
    private CallBack<Integer> onItemImageClickListener;

    public ImageAdapter(List<String> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemImageClickListener(CallBack<Integer> onItemImageClickListener) {
        this.onItemImageClickListener = onItemImageClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(list.get(position)).into(holder.ivImg);
        // The position is read when the tap happens, not when the row is bound, so a row that
        // moved since binding reports its present index. It is -1 (RecyclerView.NO_POSITION) if
        // the row has left the adapter. Each rebind replaces the previous click listener.
        holder.ivImg.setOnClickListener(v -> {
            if (onItemImageClickListener != null) {
                onItemImageClickListener.callBack(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per URL, so an empty list shows nothing.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
        }
    }
}
