/*
 * Holds final, typed references to the views of the order list layout, so callers use fields
 * instead of looking views up by id. The implementation subclass finds each view and passes it to
 * the constructor, which only stores it.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderOutFoodView;

  @NonNull
  public final TextView orderRiderView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The implementation passes 0 because this
   * layout observes no fields.
   */
  protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderOutFoodView, TextView orderRiderView, LinearLayout rootView,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderOutFoodView = orderOutFoodView;
    this.orderRiderView = orderRiderView;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
