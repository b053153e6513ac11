/*
 * Keeps final, typed references to the six views of a layout with a LinearLayout root: two
 * ImageViews, two inner LinearLayouts, a TextView and the root itself. The protected constructor
 * takes them in alphabetical order, so aliNickName comes first, and it assigns each field once.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView aliNickName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout rootView;

  protected ActivityPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aliNickName, ImageView ivBack, ImageView ivHeadImg, LinearLayout llHead,
      LinearLayout llName, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliNickName = aliNickName;
    this.ivBack = ivBack;
    this.ivHeadImg = ivHeadImg;
    this.llHead = llHead;
    this.llName = llName;
    this.rootView = rootView;
  }
}
