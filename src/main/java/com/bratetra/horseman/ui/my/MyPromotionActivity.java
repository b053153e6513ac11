/*
 * Shows two promotion pages in a ViewPager, with two tabs above it. The shop tab selects page 0
 * and the person tab selects page 1. Page changes restyle the tabs through setSelect, so swipes
 * and taps keep the tabs in sync.
 */
package com.bratetra.horseman.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.databinding.ActivityMyPromotionBinding;
import com.bratetra.horseman.ui.order.adapter.MyPromotionAdapter;
import com.bratetra.horseman.utils.view.OnPageChangeListener;

public class MyPromotionActivity extends BaseActivity<ActivityMyPromotionBinding, BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(
                getResources().getColor(R.color.white)
        );
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_promotion);
        setPresenter(new BasePresenter());
        init();
    }

    private void init(){

        mBinding.ivBack.setOnClickListener(v -> finish());


        MyPromotionAdapter adapter = new MyPromotionAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(adapter);
        // Fires on swipes and on setCurrentItem calls, so tab taps also restyle through this path.
        mBinding.viewPager.addOnPageChangeListener(new OnPageChangeListener(){
            @Override
            public void onPageSelected(int pos) {
                setSelect(pos);
            }
        });
        // The listener does not fire for the initial page, so the shop tab is highlighted here.
        setSelect(0);

        mBinding.tvShop.setOnClickListener(v -> {
            mBinding.viewPager.setCurrentItem(0);
        });

        mBinding.tvPerson.setOnClickListener(v -> {
            mBinding.viewPager.setCurrentItem(1);
        });
    }

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyPromotionActivity.class));
    }

    /**
     * Position 0 highlights the shop tab; any other position highlights the person tab. The
     * selected tab gets the green colour, bold and 16sp text, and the other gets grey, normal and
     * 14sp.
     */
    private void setSelect(int pos){
        if(pos == 0){
            mBinding.tvShop.setTextColor(Color.parseColor("#23BD41"));
            mBinding.tvShop.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.tvShop.setTextSize(16);

            mBinding.tvPerson.setTextColor(Color.parseColor("#999999"));
            mBinding.tvPerson.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.tvPerson.setTextSize(14);

        }else {
            mBinding.tvShop.setTextColor(Color.parseColor("#999999"));
            mBinding.tvShop.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.tvShop.setTextSize(14);

            mBinding.tvPerson.setTextColor(Color.parseColor("#23BD41"));
            mBinding.tvPerson.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.tvPerson.setTextSize(16);
        }



    }
}
