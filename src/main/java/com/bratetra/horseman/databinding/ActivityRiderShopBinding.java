/*
 * Keeps final, typed references to the twelve views of a layout with a LinearLayout root: a list
 * area made of a SmartRefreshLayout, a RecyclerView and the app's own EmptyLayout, plus two inner
 * LinearLayouts, an ImageView and five TextViews. The protected constructor assigns each view
 * once, in alphabetical parameter order after the ViewDataBinding arguments.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.horseman.ui.my.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRiderShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * EmptyLayout is the app's own class from ui.my.view, so the view type in the layout must stay
   * in step with this field.
   */
  @NonNull
  public final EmptyLayout layoutRecyclerEmptyLayout;

  /**
   * SmartRefreshLayout comes from the com.scwang.smartrefresh library rather than the framework.
   */
  @NonNull
  public final SmartRefreshLayout layoutRecyclerRefreshLayout;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeek;

  protected ActivityRiderShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, EmptyLayout layoutRecyclerEmptyLayout,
      SmartRefreshLayout layoutRecyclerRefreshLayout, LinearLayout llEndDate,
      LinearLayout llStartDate, LinearLayout rootView, RecyclerView rvList, TextView tvEndDate,
      TextView tvMonth, TextView tvStartDate, TextView tvTitle, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutRecyclerEmptyLayout = layoutRecyclerEmptyLayout;
    this.layoutRecyclerRefreshLayout = layoutRecyclerRefreshLayout;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvEndDate = tvEndDate;
    this.tvMonth = tvMonth;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
  }
}
