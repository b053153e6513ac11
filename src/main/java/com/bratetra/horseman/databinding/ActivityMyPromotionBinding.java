/*
 * Keeps final, typed references to the views of a layout with a LinearLayout root: an ImageView,
 * two TextViews and a ViewPager. The protected constructor takes them in alphabetical parameter
 * order after the three ViewDataBinding arguments and assigns each field once.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityMyPromotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityMyPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout rootView, TextView tvPerson, TextView tvShop,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.tvPerson = tvPerson;
    this.tvShop = tvShop;
    this.viewPager = viewPager;
  }
}
