/*
 * Shows a star rating through configData, as a number and as five star icons; the back icon closes
 * the screen.
 */
package com.bratetra.horseman.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityScoreBinding;
import com.bratetra.horseman.ui.my.presenter.ScorePresenter;

public class ScoreActivity extends BaseActivity<ActivityScoreBinding, ScorePresenter> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_score);
        setPresenter(new ScorePresenter(this));
        init();
    }

    private void init() {
        mBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Clamps the value first so the loop cannot index past the five icons: 7 becomes 5 and fills
     * all of them, and -2 becomes 0 and fills none. Every icon is reset to empty before the first
     * star icons are filled, so a lower value shown after a higher one still displays correctly.
     */
    public void configData(int star) {
        if (star > 5) star = 5;
        if (star < 0) star = 0;
        mBinding.tvScore.setText(String.valueOf(star));
        ImageView[] ivScores = {
                mBinding.iv1, mBinding.iv2, mBinding.iv3, mBinding.iv4, mBinding.iv5
        };
        for (ImageView iv:ivScores) iv.setImageResource(R.mipmap.ic_stars_0);
        for (int i = 0; i < star; i++) ivScores[i].setImageResource(R.mipmap.ic_stars_1);
    }
}
