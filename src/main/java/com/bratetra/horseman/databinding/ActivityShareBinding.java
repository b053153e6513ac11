/*
 * Exposes the share screen's views as public final fields: two images, three LinearLayouts, the
 * root LinearLayout and two text views. A subclass assigns them once through the protected
 * constructor, so callers never look views up by id.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMyTuiGuangList;

  @NonNull
  public final TextView tvName;

  /**
   * Passes the first three arguments to ViewDataBinding and stores the eight views by name. The
   * three LinearLayout parameters share a type, so the compiler does not check their order.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCode, LinearLayout llCode, LinearLayout llFriend,
      LinearLayout llWx, LinearLayout rootView, TextView tvMyTuiGuangList, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.llCode = llCode;
    this.llFriend = llFriend;
    this.llWx = llWx;
    this.rootView = rootView;
    this.tvMyTuiGuangList = tvMyTuiGuangList;
    this.tvName = tvName;
  }
}
