/*
 * Holds typed references to the change-name screen's views: an edit box, a text counter, a back
 * image, a confirm text and the root layout. The constructor receives the views from a subclass
 * that locates them.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView inputSum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  /**
   * Assigns each argument to the field of the same name; argument order must match the subclass's
   * call.
   */
  protected ActivityChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView inputSum, ImageView ivBack, LinearLayout rootView,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.inputSum = inputSum;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.tvOk = tvOk;
  }
}
