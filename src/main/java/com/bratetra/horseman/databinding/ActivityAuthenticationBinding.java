/*
 * Holds final references to the eight views of one layout that carry ids: three text inputs, three
 * images, the root and a text view. The subclass passes them all in once.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIdCardPositive;

  @NonNull
  public final ImageView ivIdCardSide;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAuth;

  /**
   * Field order sets the parameter order. The three EditText arguments share a type, as do the
   * three ImageView arguments, so a swap within either group compiles and silently binds the wrong
   * view.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCard, EditText etName, EditText etPhone, ImageView ivBack,
      ImageView ivIdCardPositive, ImageView ivIdCardSide, LinearLayout rootView, TextView tvAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCard = etCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivIdCardPositive = ivIdCardPositive;
    this.ivIdCardSide = ivIdCardSide;
    this.rootView = rootView;
    this.tvAuth = tvAuth;
  }
}
