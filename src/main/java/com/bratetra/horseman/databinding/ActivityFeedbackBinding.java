/*
 * Holds typed references to the feedback screen's views: a text input, a back image, an image
 * list, a confirm text and the root layout. A subclass finds the views and supplies them through
 * the constructor.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvOk;

  /**
   * Stores the views as given; the fields are final, so a binding never points at a different view
   * later.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivBack, LinearLayout rootView, RecyclerView rvImg,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.rvImg = rvImg;
    this.tvOk = tvOk;
  }
}
