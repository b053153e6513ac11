/*
 * Keeps final, typed references to the thirty-two views of a layout whose root is a
 * CoordinatorLayout, so screen code reads and updates them through fields. The protected
 * constructor receives the views in alphabetical parameter order after the three arguments
 * ViewDataBinding needs. It assigns each one to its field exactly once, and nothing else in the
 * class changes them.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * Both contact layouts are LinearLayoutCompat, not android.widget.LinearLayout, so code treating
   * them as the framework type must change along with the layout.
   */
  @NonNull
  public final LinearLayoutCompat contactBuyerLayout;

  @NonNull
  public final LinearLayoutCompat contactMerchantLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llFinishTime;

  @NonNull
  public final LinearLayout llPickUpTime;

  @NonNull
  public final LinearLayout llTakeTime;

  /**
   * Comes from the com.amap.api.maps package rather than the Android framework, so this class
   * needs that library at compile time.
   */
  @NonNull
  public final MapView map;

  /**
   * The root is a CoordinatorLayout, unlike the LinearLayout or FrameLayout roots of the other
   * bindings here.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Held only as a generic View, so a caller needs a cast for any type-specific method.
   */
  @NonNull
  public final View topView1;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUninterested;

  /**
   * Thirty-two views follow the three ViewDataBinding arguments. Because many of them share a
   * type, passing two TextViews in swapped positions would compile and silently bind each field to
   * the wrong view.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, LinearLayoutCompat contactBuyerLayout,
      LinearLayoutCompat contactMerchantLayout, ImageView ivBack, ImageView ivShopLogo,
      ImageView ivUpdate, LinearLayout llBar, LinearLayout llFinishTime, LinearLayout llPickUpTime,
      LinearLayout llTakeTime, MapView map, CoordinatorLayout rootView, RecyclerView rvGoods,
      View topView1, TextView tvArrTime, TextView tvCancelText, TextView tvCreateTime,
      TextView tvDistance, TextView tvDistanceMy, TextView tvEnd, TextView tvFinishTime,
      TextView tvFreightPrice, TextView tvOk, TextView tvOrderNo, TextView tvPickUpTime,
      TextView tvRemark, TextView tvShopName, TextView tvStart, TextView tvState,
      TextView tvTakeTime, TextView tvTitle, TextView tvUninterested) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.contactBuyerLayout = contactBuyerLayout;
    this.contactMerchantLayout = contactMerchantLayout;
    this.ivBack = ivBack;
    this.ivShopLogo = ivShopLogo;
    this.ivUpdate = ivUpdate;
    this.llBar = llBar;
    this.llFinishTime = llFinishTime;
    this.llPickUpTime = llPickUpTime;
    this.llTakeTime = llTakeTime;
    this.map = map;
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.topView1 = topView1;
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
    this.tvTitle = tvTitle;
    this.tvUninterested = tvUninterested;
  }
}
