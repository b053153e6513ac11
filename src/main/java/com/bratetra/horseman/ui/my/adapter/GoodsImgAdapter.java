/*
 * Keeps a grid of picked image paths followed by one trailing "add" cell, up to max_size images.
 * Each image cell has a close button that reports its position to deleteImageListener, and the add
 * cell calls addImgListener. choosePicture opens the Matisse picker, limited to the slots still
 * free, and returns its result to the host Activity under
 * FeedbackActivity.REQUEST_CODE_UPLOAD_IMAGE. The owner updates list from those callbacks and must
 * notify the adapter afterwards.
 */
package com.bratetra.horseman.ui.my.adapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratetra.horseman.R;
import com.bratetra.horseman.callBack.CallBack;
import com.bratetra.horseman.callBack.NoParamListener;
import com.bratetra.horseman.ui.my.FeedbackActivity;
import com.bratetra.horseman.ui.my.NewGlideEngine;
import com.bratetra.horseman.utils.FileUtils;
import com.bratetra.horseman.utils.GlideUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

public class GoodsImgAdapter extends RecyclerView.Adapter<GoodsImgAdapter.ViewHolder> {

    private GoodsImgAdapterListener deleteImageListener;

    public interface GoodsImgAdapterListener {
        void onDeleteImage(int position);
    }

    private List<String> list;
    private Activity context;
    private CallBack<String> onItemClickListener;
    /**
     * The same cap limits how many images choosePicture may pick and decides when the add cell is
     * hidden.
     */
    private int max_size = 6; // 最多图片数量
    private NoParamListener addImgListener;

    public GoodsImgAdapter(List<String> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions below list.size() are images, and this one extra position is the add cell.
        // Example: with 2 images the count is 3, positions 0 and 1 are images and position 2 is
        // the add cell.
        if (position == list.size()) {
            holder.ivClose.setVisibility(View.GONE);
            // Clearing the Glide request stops a pending load from a recycled image row from
            // replacing the add icon.
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageResource(R.mipmap.ic_img_add);
            holder.imageView.setOnClickListener(v -> {
                if (addImgListener != null) {
                    addImgListener.listener();
                }
            });
            holder.ivClose.setOnClickListener(null);
        } else {
            holder.ivClose.setVisibility(View.VISIBLE);
            // The click listener is removed so that a view recycled from the add cell does not
            // still open the picker.
            holder.imageView.setOnClickListener(null);
            Glide.with(context).load(list.get(position)).thumbnail(0.2f).apply(GlideUtils.getFilletOptions(3)).into(holder.imageView);
            holder.ivClose.setOnClickListener(v -> {
                if (deleteImageListener != null) {
                    // The index is the position at bind time, and the listener receives exactly
                    // that value.
                    deleteImageListener.onDeleteImage(position);
                }
            });
        }
        // With 6 images the add cell sits at position 6, and its image is hidden so nothing more
        // can be added. The cell itself is still counted, and its close button is already GONE.
        if (position == max_size) {
            holder.imageView.setVisibility(View.GONE);
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Always one more than the image count, to make room for the add cell.
        return list.size() + 1;
    }

    public void setOnItemClickListener(CallBack<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageView ivClose;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_img);
            ivClose = view.findViewById(R.id.iv_close);
        }
    }

    public void setAddImgListener(NoParamListener addImgListener) {
        this.addImgListener = addImgListener;
    }

    public void setDeleteImageListener(GoodsImgAdapterListener deleteImageListener) {
        this.deleteImageListener = deleteImageListener;
    }

    /**
     * 选择照片
     */
    public void choosePicture() {
        // maxSelectable is max_size - list.size(), so with 4 images already in the list the picker
        // allows 2 more. The result comes back to the context Activity's onActivityResult under
        // REQUEST_CODE_UPLOAD_IMAGE. Captured photos are saved through the FileProvider authority
        // that FileUtils returns.
        Matisse.from(context)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, FileUtils.getFileProviderName(context)))
                .maxSelectable(max_size - list.size())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new NewGlideEngine())
                .showSingleMediaType(true)
                .originalEnable(true)
                .maxOriginalSize(1)
                .autoHideToolbarOnSingleTap(true)
                .forResult(FeedbackActivity.REQUEST_CODE_UPLOAD_IMAGE);
    }
}
