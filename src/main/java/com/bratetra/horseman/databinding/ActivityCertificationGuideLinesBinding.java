/*
 * Holds typed references to the three views of the certification guidelines screen: a text view, a
 * back image and the root linear layout. A subclass locates the views and hands them to the
 * constructor.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCertificationGuideLinesBinding extends ViewDataBinding {
  @NonNull
  public final TextView certificationGuideLinesView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores each view argument in its public final field unchanged, so the fields are only as
   * non-null as the views the subclass finds.
   */
  protected ActivityCertificationGuideLinesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView certificationGuideLinesView, ImageView ivBack,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificationGuideLinesView = certificationGuideLinesView;
    this.ivBack = ivBack;
    this.rootView = rootView;
  }
}
