/*
 * Shows the appeal records of the order passed in the "orderData" intent extra. The adapter is
 * built directly over the order's own appeal list. configDate replaces the contents of this
 * activity's list field and ignores a null input.
 */
package com.bratetra.horseman.ui.my;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityAppealBinding;
import com.bratetra.horseman.dto.AppealDetailDto;
import com.bratetra.horseman.dto.OrderDto;
import com.bratetra.horseman.ui.my.adapter.AppealAdapter;
import com.bratetra.horseman.ui.my.presenter.AppealPresenter;

import java.util.ArrayList;
import java.util.List;

public class AppealActivity extends BaseActivity<ActivityAppealBinding, AppealPresenter> implements View.OnClickListener {

    private final List<AppealDetailDto> list = new ArrayList<>();

    private AppealAdapter adapter;
    private OrderDto orderDto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_appeal);
        setPresenter(new AppealPresenter(this));
        // The extra must hold an OrderDto, because initView reads its appeal list straight away.
        orderDto = (OrderDto) getIntent().getSerializableExtra("orderData");
        initView();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(this);
        // The rows come from orderDto.getAppealList(), not from the list field.
        adapter = new AppealAdapter(orderDto.getAppealList(), this);
        mBinding.appealRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.appealRecycleView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * A null result is ignored and leaves the current contents of list unchanged.
     */
    public void configDate(List<AppealDetailDto> result) {
        if (result == null) {
            return;
        }
        list.clear();
        list.addAll(result);
    }
}
