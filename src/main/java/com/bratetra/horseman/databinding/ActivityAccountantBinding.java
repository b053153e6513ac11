/*
 * Holds typed, final references to the views of one layout that carry ids, so a screen reaches
 * them as fields instead of looking each one up. The concrete subclass finds the views and passes
 * them to the constructor once, and after that the fields never change.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAccountantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final RelativeLayout rlYaJin;

  /**
   * Filled from slot 0 of the subclass's bindings array, which is the root of the inflated layout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFlowingWater;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final TextView tvWithdrawalRecords;

  @NonNull
  public final TextView tvYJ;

  /**
   * Parameters come in the same order as the fields, which is alphabetical, so the subclass must
   * pass each view in exactly this position. Neighbouring parameters of the same type, such as
   * tvEndDate and tvStartDate, would compile if swapped and silently bind the wrong view.
   */
  protected ActivityAccountantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llEndDate, LinearLayout llStartDate, RelativeLayout rlYaJin,
      LinearLayout rootView, RecyclerView rvFlowingWater, TextView tvBalance, TextView tvBank,
      TextView tvEndDate, TextView tvStartDate, TextView tvWithdrawal, TextView tvWithdrawalRecords,
      TextView tvYJ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.rlYaJin = rlYaJin;
    this.rootView = rootView;
    this.rvFlowingWater = rvFlowingWater;
    this.tvBalance = tvBalance;
    this.tvBank = tvBank;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvWithdrawal = tvWithdrawal;
    this.tvWithdrawalRecords = tvWithdrawalRecords;
    this.tvYJ = tvYJ;
  }
}
