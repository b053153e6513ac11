package com.bratetra.horseman.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.databinding.ActivityMainBinding;
import com.bratetra.horseman.ui.my.MyFragment;
import com.bratetra.horseman.ui.order.HallFragment;
import com.bratetra.horseman.ui.order.OrderListFragment;

/**
 * The three tabs: the order hall, the rider's orders and "my". Each tab keeps its fragment, which
 * is put back into the container (and so resumed and reloaded) whenever the tab is chosen.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    private final Fragment[] fragments = {new HallFragment(), new OrderListFragment(), new MyFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setPresenter(new BasePresenter());
        mBinding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_grab_orders:
                    showTab(0);
                    break;
                case R.id.rb_order:
                    showTab(1);
                    break;
                case R.id.rb_my:
                    showTab(2);
                    break;
            }
        });
        // The layout starts with the hall's tab checked.
        showTab(0);
    }

    private void showTab(int index) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragments[index]).commit();
    }

    /**
     * Selects the orders tab (the "my orders" row of the My tab).
     */
    public void jumpToMyOrder() {
        mBinding.rbOrder.setChecked(true);
    }
}
