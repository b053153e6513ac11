/*
 * Keeps final, typed references to the eight views of a layout with a LinearLayout root: six
 * ImageViews, iv1 to iv5 and ivBack, and one TextView. The protected constructor assigns each view
 * once after the three ViewDataBinding arguments. iv1 to iv5 arrive as five separate parameters of
 * the same type, so the order of passing them decides which field gets which view.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvScore;

  protected ActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5, ImageView ivBack,
      LinearLayout rootView, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.tvScore = tvScore;
  }
}
