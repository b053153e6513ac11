/*
 * Gives callers typed access to the web screen's back icon, root LinearLayout, title text and
 * WebView through public final fields. The protected constructor assigns them once, after passing
 * the component, root and field count to ViewDataBinding.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout rootView, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }
}
