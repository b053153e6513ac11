/*
 * Declares the typed view handles of the withdrawal-detail layout and the static entry points that
 * create them. The inflate overloads without a component fetch DataBindingUtil's default component
 * and fall through to the deprecated overloads, which inflate R.layout.activity_withdrawal_detail.
 * The bind overloads take the same route for a view that is already inflated. In both cases the
 * library builds the concrete subclass, whose constructor passes each found view into the
 * constructor here.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.horseman.R;

public abstract class ActivityWithdrawalDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat accountSuccessLayout;

  /**
   * In this layout clBalance is a LinearLayout, unlike the ConstraintLayout of the same name in
   * the withdrawal layout, so it cannot be handled as a ConstraintLayout here.
   */
  @NonNull
  public final LinearLayout clBalance;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView reasonRejectionDisplay;

  /**
   * Filled from the root slot of the mapped views, so it is the layout's top view itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvApproveTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEndCircular;

  @NonNull
  public final TextView tvEndLine;

  @NonNull
  public final TextView tvEndState;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWithdrawalAmount;

  @NonNull
  public final TextView tvWithdrawalCode;

  /**
   * Stores each handle once; the fields are final, so the views cannot be replaced after
   * construction. _localFieldCount sizes the base class's tracking of observed fields, and the
   * concrete subclass passes 0.
   */
  protected ActivityWithdrawalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat accountSuccessLayout, LinearLayout clBalance,
      ConstraintLayout clTop, ImageView ivBack, TextView reasonRejectionDisplay,
      ConstraintLayout rootView, TextView tvAccount, TextView tvApproveTime, TextView tvCreateTime,
      TextView tvEndCircular, TextView tvEndLine, TextView tvEndState, TextView tvEndTime,
      TextView tvOk, TextView tvTime, TextView tvWithdrawalAmount, TextView tvWithdrawalCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSuccessLayout = accountSuccessLayout;
    this.clBalance = clBalance;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.reasonRejectionDisplay = reasonRejectionDisplay;
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvApproveTime = tvApproveTime;
    this.tvCreateTime = tvCreateTime;
    this.tvEndCircular = tvEndCircular;
    this.tvEndLine = tvEndLine;
    this.tvEndState = tvEndState;
    this.tvEndTime = tvEndTime;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
    this.tvWithdrawalCode = tvWithdrawalCode;
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. With attachToRoot true the new tree is added to root;
    // with it false, root only supplies layout parameters.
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
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives the library's result this binding's type, so no cast is
    // written here.
    return ViewDataBinding.<ActivityWithdrawalDetailBinding>inflateInternal(inflater, R.layout.activity_withdrawal_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached tree that the caller must attach itself, for
    // example as an activity's content view.
    return ViewDataBinding.<ActivityWithdrawalDetailBinding>inflateInternal(inflater, R.layout.activity_withdrawal_detail, null, false, component);
  }

  public static ActivityWithdrawalDetailBinding bind(@NonNull View view) {
    // For a view already inflated from the detail layout, reuses the default component and returns
    // the binding tied to that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityWithdrawalDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets the library pick the binding class for this layout, so the cast holds
    // because the ID names this layout.
    return (ActivityWithdrawalDetailBinding)bind(component, view, R.layout.activity_withdrawal_detail);
  }
}
