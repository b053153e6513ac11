package com.bratetra.horseman.utils.view;

import android.app.Activity;
import android.widget.ImageView;

import com.bratetra.horseman.dto.BannerDto;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Shows each banner's carousel picture.
 */
public class AdvertisingBannerAdapter extends BannerImageAdapter<BannerDto> {

    private final Activity activity;

    public AdvertisingBannerAdapter(List<BannerDto> list, Activity activity) {
        super(list);
        // The adapter reads the caller's list itself (the base class would copy it), so the
        // caller's changes show after notifyDataSetChanged.
        mDatas = list;
        this.activity = activity;
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerDto data, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(activity).load(data.getCarouselPic()).into(holder.imageView);
    }
}
