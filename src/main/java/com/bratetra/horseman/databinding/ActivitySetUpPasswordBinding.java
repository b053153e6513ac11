/*
 * Declares the password setup screen's views as public final fields, typed as in the layout and
 * filled once by a subclass constructor. Callers reach the three EditTexts, the back and close
 * icons, the two text views and the WebView without looking them up by id.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetUpPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WebView webView;

  /**
   * Passes the binding component, root and observable field count to ViewDataBinding, then stores
   * each view in the field of the same name. The subclass must pass the arguments in exactly this
   * order.
   */
  protected ActivitySetUpPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPassword, EditText etPhone, ImageView ivBack, ImageView ivClose,
      FrameLayout rootView, TextView tvGetCode, TextView tvOk, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.rootView = rootView;
    this.tvGetCode = tvGetCode;
    this.tvOk = tvOk;
    this.webView = webView;
  }
}
