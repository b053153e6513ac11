/*
 * Holds final references to three views of one layout: a RecyclerView, a back image and the root
 * LinearLayout. The subclass passes them in once.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAppealBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appealRecycleView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Each parameter has its own type, so the compiler rejects a call that passes them out of order.
   */
  protected ActivityAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appealRecycleView, ImageView ivBack, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appealRecycleView = appealRecycleView;
    this.ivBack = ivBack;
    this.rootView = rootView;
  }
}
