/*
 * Exposes 35 views of the view_order_detail layout as final non-null fields, so screen code can
 * read and change them without looking views up by id. The views include two ConstraintLayouts
 * (one is the root), five LinearLayouts, two LinearLayoutCompat containers, a NestedScrollView, a
 * RecyclerView, three ImageViews, two plain Views and nineteen TextViews. Instances come from the
 * inflate overloads or from bind. The concrete subclass assigns every field once in its
 * constructor from a mapped view array, so its arguments must follow this class's parameter order.
 */
package com.bratetra.horseman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.horseman.R;

public abstract class ViewOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayoutCompat contactBuyerLayout;

  @NonNull
  public final LinearLayoutCompat contactMerchantLayout;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final ImageView ivStart;

  /**
   * Held as a plain View, like line2, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFinishTime;

  @NonNull
  public final LinearLayout llPickUpTime;

  @NonNull
  public final LinearLayout llTakeTime;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Filled from slot 0 of the mapped views, which is the layout's root, the same view passed as
   * _root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the view reference is bound here; no adapter or layout manager is set by this binding.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvArrTime;

  @NonNull
  public final TextView tvCancelText;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceMy;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvFreightPrice;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPickUpTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTakeTime;

  @NonNull
  public final TextView tvUninterested;

  /**
   * Parameters are sorted by name, not by their place in the layout, and each is stored as given.
   * Many share a type, so a caller that swaps two would still compile but would wire the wrong
   * views.
   */
  protected ViewOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, LinearLayoutCompat contactBuyerLayout,
      LinearLayoutCompat contactMerchantLayout, ImageView ivEnd, ImageView ivShopLogo,
      ImageView ivStart, View line1, View line2, LinearLayout llBottom, LinearLayout llFinishTime,
      LinearLayout llPickUpTime, LinearLayout llTakeTime, NestedScrollView nestedScrollView,
      ConstraintLayout rootView, RecyclerView rvGoods, LinearLayout top, TextView tv1, TextView tv2,
      TextView tvArrTime, TextView tvCancelText, TextView tvCreateTime, TextView tvDistance,
      TextView tvDistanceMy, TextView tvEnd, TextView tvFinishTime, TextView tvFreightPrice,
      TextView tvOk, TextView tvOrderNo, TextView tvPickUpTime, TextView tvRemark,
      TextView tvShopName, TextView tvStart, TextView tvState, TextView tvTakeTime,
      TextView tvUninterested) {
    // _localFieldCount sizes the superclass's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.contactBuyerLayout = contactBuyerLayout;
    this.contactMerchantLayout = contactMerchantLayout;
    this.ivEnd = ivEnd;
    this.ivShopLogo = ivShopLogo;
    this.ivStart = ivStart;
    this.line1 = line1;
    this.line2 = line2;
    this.llBottom = llBottom;
    this.llFinishTime = llFinishTime;
    this.llPickUpTime = llPickUpTime;
    this.llTakeTime = llTakeTime;
    this.nestedScrollView = nestedScrollView;
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvArrTime = tvArrTime;
    this.tvCancelText = tvCancelText;
    this.tvCreateTime = tvCreateTime;
    this.tvDistance = tvDistance;
    this.tvDistanceMy = tvDistanceMy;
    this.tvEnd = tvEnd;
    this.tvFinishTime = tvFinishTime;
    this.tvFreightPrice = tvFreightPrice;
    this.tvOk = tvOk;
    this.tvOrderNo = tvOrderNo;
    this.tvPickUpTime = tvPickUpTime;
    this.tvRemark = tvRemark;
    this.tvShopName = tvShopName;
    this.tvStart = tvStart;
    this.tvState = tvState;
    this.tvTakeTime = tvTakeTime;
    this.tvUninterested = tvUninterested;
  }

  @NonNull
  public static ViewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component, which stays null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent; when false, parent only provides
    // layout parameters, and a null parent provides none.
    return ViewDataBinding.<ViewOrderDetailBinding>inflateInternal(inflater, R.layout.view_order_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ViewOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means the root's layout parameters come from its own attributes
    // alone until it is added to a container.
    return ViewDataBinding.<ViewOrderDetailBinding>inflateInternal(inflater, R.layout.view_order_detail, null, false, component);
  }

  public static ViewOrderDetailBinding bind(@NonNull View view) {
    // Attaches to a view tree that has already been inflated, instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from view_order_detail.
    return (ViewOrderDetailBinding)bind(component, view, R.layout.view_order_detail);
  }
}
