/*
 * Keeps typed, final references to the views of a layout whose root is a LinearLayout, so callers
 * reach them through fields instead of view lookups. A subclass passes every view into the
 * protected constructor, which hands the first three arguments to ViewDataBinding and assigns the
 * rest once.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RadioButton rbGrabOrders;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbOrder;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Views arrive in alphabetical parameter order, not layout order, and the subclass chooses which
   * mapped slot feeds each one.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RadioButton rbGrabOrders, RadioButton rbMy, RadioButton rbOrder,
      RadioGroup rg, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.rbGrabOrders = rbGrabOrders;
    this.rbMy = rbMy;
    this.rbOrder = rbOrder;
    this.rg = rg;
    this.rootView = rootView;
  }
}
