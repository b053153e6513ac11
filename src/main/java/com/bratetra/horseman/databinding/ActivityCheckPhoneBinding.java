/*
 * Holds the phone-check screen's root linear layout, the only view passed in by a subclass.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCheckPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  protected ActivityCheckPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }
}
