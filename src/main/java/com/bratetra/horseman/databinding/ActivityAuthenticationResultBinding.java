/*
 * Holds final references to seven views of one layout that carry ids: two images, the root and
 * four text views. The subclass passes them in once.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAuthenticationResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFailContent;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters mirror the alphabetical field order. The four TextView arguments share a type, so
   * swapping two of them, such as tvTips and tvFailContent, would compile and bind the wrong view.
   */
  protected ActivityAuthenticationResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivImg, LinearLayout rootView,
      TextView tvAuth, TextView tvBack, TextView tvFailContent, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.rootView = rootView;
    this.tvAuth = tvAuth;
    this.tvBack = tvBack;
    this.tvFailContent = tvFailContent;
    this.tvTips = tvTips;
  }
}
