/*
 * Holds final references to the seven views of one layout that carry ids: two text inputs, a back
 * image, the root and three text views. The subclass passes them in once.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddBankCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCardId;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardType;

  /**
   * Arguments must come in field order. etCardId and etPhone share a type, so passing them swapped
   * would compile and bind the wrong input.
   */
  protected ActivityAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCardId, EditText etPhone, ImageView ivBack, LinearLayout rootView, TextView tvAdd,
      TextView tvCardName, TextView tvCardType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCardId = etCardId;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvCardName = tvCardName;
    this.tvCardType = tvCardType;
  }
}
