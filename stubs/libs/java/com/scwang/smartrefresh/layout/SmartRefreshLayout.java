// Stands in for SmartRefreshLayout 1.x: pull down to refresh, scroll the list to its end to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    /** How far a pull must go to refresh: 64dp. */
    private final float pullDistance;
    private float downY;
    /** The lists inside, found once inflated. */
    private final List<RecyclerView> lists = new ArrayList<>();

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    /** Set by finishLoadMoreWithNoMoreData; the next refresh or setNoMoreData(false) clears it. */
    private boolean noMoreData;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 64 * getResources().getDisplayMetrics().density;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Fires onRefresh unless refresh is off or one is running; true if it did. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || refreshListener == null) {
            return false;
        }
        refreshing = true;
        noMoreData = false;
        refreshListener.onRefresh(this);
        return true;
    }

    /** Fires onLoadMore unless load-more is off, busy or out of data; true if it did. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || loading || refreshing || noMoreData || loadMoreListener == null) {
            return false;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    /** false lets load-more run again, as for a new list. */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        watchLists(this);
    }

    /** Each list inside loads more when scrolled down to its end. */
    private void watchLists(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                lists.add((RecyclerView) child);
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
                        if (dy > 0 && !list.canScrollVertically(1)) {
                            autoLoadMore();
                        }
                    }
                });
            } else if (child instanceof ViewGroup) {
                watchLists((ViewGroup) child);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && isPull(event, touchSlop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return enableRefresh;
            case MotionEvent.ACTION_UP:
                if (isPull(event, pullDistance)) {
                    autoRefresh();
                }
                return true;
            default:
                return true;
        }
    }

    /** A downward drag of at least the distance while the content is at its top. */
    private boolean isPull(MotionEvent event, float distance) {
        if (!enableRefresh || event.getY() - downY < distance) {
            return false;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).canScrollVertically(-1)) {
                return false;
            }
        }
        for (RecyclerView list : lists) {
            if (list.canScrollVertically(-1)) {
                return false;
            }
        }
        return true;
    }
}
