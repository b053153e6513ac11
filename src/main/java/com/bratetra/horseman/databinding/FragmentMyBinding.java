/*
 * Holds nineteen view references for this layout as public final fields: two ImageViews, eight
 * LinearLayouts, eight TextViews and the root ScrollView. A subclass passes them once through the
 * protected constructor, and callers then read them directly instead of calling findViewById.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gradeImage;

  @NonNull
  public final LinearLayout healthCertificateLayout;

  @NonNull
  public final TextView healthCertificateView;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final LinearLayout llAccountant;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llShare;

  /**
   * The root is a ScrollView, unlike the LinearLayout, FrameLayout and ConstraintLayout roots of
   * the other bindings here; FragmentMyBindingImpl supplies it from slot 0.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalOrder;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then assigns each of
   * the nineteen views to the field of the same name. Eight parameters are LinearLayouts and eight
   * are TextViews, so swapping two of the same type still compiles but assigns the wrong view. The
   * subclass call must follow this exact order.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gradeImage, LinearLayout healthCertificateLayout, TextView healthCertificateView,
      ImageView ivHeadImg, LinearLayout llAccountant, LinearLayout llData, LinearLayout llFeedback,
      LinearLayout llOrder, LinearLayout llScore, LinearLayout llSetting, LinearLayout llShare,
      ScrollView rootView, TextView tvAmount, TextView tvAuth, TextView tvName, TextView tvNum,
      TextView tvTime, TextView tvTotalMoney, TextView tvTotalOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeImage = gradeImage;
    this.healthCertificateLayout = healthCertificateLayout;
    this.healthCertificateView = healthCertificateView;
    this.ivHeadImg = ivHeadImg;
    this.llAccountant = llAccountant;
    this.llData = llData;
    this.llFeedback = llFeedback;
    this.llOrder = llOrder;
    this.llScore = llScore;
    this.llSetting = llSetting;
    this.llShare = llShare;
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvAuth = tvAuth;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalOrder = tvTotalOrder;
  }
}
