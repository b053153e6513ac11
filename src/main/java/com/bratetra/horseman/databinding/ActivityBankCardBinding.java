/*
 * Holds final references to nine views of one layout that carry ids: a ConstraintLayout, a
 * FrameLayout, two images, the root and four text views. The subclass passes them all in once.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBankCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final FrameLayout cvCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  /**
   * Filled from slot 0 of the subclass's array, which is the root of the inflated layout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvChange;

  /**
   * Parameters follow the alphabetical field order. The two images share a type, as do the four
   * text views, so a swap within either group compiles and binds the wrong view.
   */
  protected ActivityBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCard, FrameLayout cvCard, ImageView ivBack, ImageView ivImg,
      LinearLayout rootView, TextView tvBankName, TextView tvCardId, TextView tvCardType,
      TextView tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.cvCard = cvCard;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.rootView = rootView;
    this.tvBankName = tvBankName;
    this.tvCardId = tvCardId;
    this.tvCardType = tvCardType;
    this.tvChange = tvChange;
  }
}
