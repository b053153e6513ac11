/*
 * Gives typed, non-null access to the four views of the fragment_single_order_list layout: an
 * EmptyLayout, the root ConstraintLayout, a RecyclerView and a SwipeRefreshLayout. Callers get an
 * instance from the inflate overloads, which inflate that layout, or from bind, which attaches to
 * a view already inflated from it. The concrete subclass fills the final fields once in its
 * constructor by casting entries of a mapped view array.
 */
package com.bratetra.horseman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratetra.horseman.R;
import com.bratetra.horseman.ui.my.view.EmptyLayout;

public abstract class FragmentSingleOrderListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout layoutRecyclerEmptyLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentSingleOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout layoutRecyclerEmptyLayout, ConstraintLayout rootView, RecyclerView rvList,
      SwipeRefreshLayout swipeRefresh) {
    // The superclass keeps the component and root view; _localFieldCount is how many observable
    // fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRecyclerEmptyLayout = layoutRecyclerEmptyLayout;
    this.rootView = rootView;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSingleOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSingleOrderListBinding>inflateInternal(inflater, R.layout.fragment_single_order_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSingleOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root has no container layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<FragmentSingleOrderListBinding>inflateInternal(inflater, R.layout.fragment_single_order_list, null, false, component);
  }

  public static FragmentSingleOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view tree instead of inflating; the cast holds only when the view came from
    // this layout.
    return (FragmentSingleOrderListBinding)bind(component, view, R.layout.fragment_single_order_list);
  }
}
