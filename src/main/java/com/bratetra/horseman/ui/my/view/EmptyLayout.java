/*
 * An empty-state placeholder that inflates layout_empty into itself. It has setters for the
 * message and for an optional action text with its click handler.
 */
package com.bratetra.horseman.ui.my.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.horseman.R;

public class EmptyLayout extends FrameLayout {
    private static final String TAG = "EmptyLayout";
    private View mRootView;
    private ImageView img_empty;
    private TextView txt_empty;
    private TextView txt_operate;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so inflation runs once whether the view is built in
     * code or from XML.
     */
    public EmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    private void initLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_empty, this);
        mRootView = findViewById(R.id.layout_empty_root);
        img_empty = findViewById(R.id.layout_empty_img);
        txt_empty = findViewById(R.id.layout_empty_txt);
        txt_operate = findViewById(R.id.layout_empty_operate_txt);
        // super has already applied any XML background, so the app colour is only a fallback for
        // views declared without one.
        if (getBackground() == null) {
            this.setBackgroundResource(R.color.colorAppBg);
        }
    }


    public void setEmptyText(String msg) {
        txt_empty.setText(msg);
    }

    public void setOperateText(String msg) {
        // Setting either the text or the listener makes the action visible, and nothing here hides
        // it again.
        txt_operate.setVisibility(VISIBLE);
        txt_operate.setText(msg);
    }

    public void setOperateClickListener(View.OnClickListener listener) {
        txt_operate.setVisibility(VISIBLE);
        txt_operate.setOnClickListener(listener);
    }
}
