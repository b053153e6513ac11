package com.bratetra.horseman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.horseman.R;
import com.bratetra.horseman.ui.my.view.EmptyLayout;
import com.bratetra.horseman.ui.order.HallFragment;
import com.bratetra.horseman.utils.view.VpSwipeRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds view references for R.layout.fragment_hall plus one bindable variable, the fragment. A
 * subclass supplies the views and implements setFragment.
 */
public abstract class FragmentHallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EmptyLayout layoutRecyclerEmptyLayout;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView outFoodView;

  @NonNull
  public final TextView riderView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * VpSwipeRefreshLayout and EmptyLayout are app classes, and Banner comes from the
   * com.youth.banner library. The layout must declare these exact classes for the views to have
   * the types used here.
   */
  @NonNull
  public final VpSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout tabView;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final Banner viewBanner;

  // variable values
  @Bindable
  protected HallFragment mFragment;

  /**
   * Parameter order must match the subclass call. Views of one type (two ConstraintLayouts, three
   * LinearLayouts, three TextViews) would swap without any type error if reordered.
   */
  protected FragmentHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, EmptyLayout layoutRecyclerEmptyLayout, LinearLayout llState,
      TextView outFoodView, TextView riderView, ConstraintLayout rootView, RecyclerView rvList,
      VpSwipeRefreshLayout swipeRefresh, LinearLayout tabView, LinearLayout top, TextView tvStatus,
      Banner viewBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.layoutRecyclerEmptyLayout = layoutRecyclerEmptyLayout;
    this.llState = llState;
    this.outFoodView = outFoodView;
    this.riderView = riderView;
    this.rootView = rootView;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.tabView = tabView;
    this.top = top;
    this.tvStatus = tvStatus;
    this.viewBanner = viewBanner;
  }

  public abstract void setFragment(@Nullable HallFragment fragment);

  /**
   * Returns null until a subclass stores a fragment in mFragment.
   */
  @Nullable
  public HallFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot true, the tree is added to root. A null root gives no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHallBinding>inflateInternal(inflater, R.layout.fragment_hall, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds rootView itself.
   */
  @NonNull
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHallBinding>inflateInternal(inflater, R.layout.fragment_hall, null, false, component);
  }

  /**
   * The view must be the root inflated from R.layout.fragment_hall, because the result is cast to
   * this class.
   */
  public static FragmentHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentHallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHallBinding)bind(component, view, R.layout.fragment_hall);
  }
}
