/*
 * Keeps final, typed references to the thirteen views of a registration layout with a FrameLayout
 * root, among them three EditTexts, a CheckBox and a WebView. It also carries one bindable
 * variable that holds a RegisterActivity. The protected constructor assigns the views once in
 * alphabetical parameter order. The variable is set afterwards through the abstract setActivity,
 * which a subclass implements.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.horseman.ui.login.RegisterActivity;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegistrationAgreement;

  @NonNull
  public final WebView webView;

  // variable values
  @Bindable
  protected RegisterActivity mActivity;

  /**
   * Unlike the view fields, mActivity is not set here and stays null until setActivity is called.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, EditText etCode, EditText etPassword, EditText etPhone, ImageView ivClose,
      LinearLayout llLogin, FrameLayout rootView, TextView tvGetCode, TextView tvLogin,
      TextView tvPrivacyAgreement, TextView tvRegister, TextView tvRegistrationAgreement,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.llLogin = llLogin;
    this.rootView = rootView;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegister = tvRegister;
    this.tvRegistrationAgreement = tvRegistrationAgreement;
    this.webView = webView;
  }

  /**
   * Implementations receive a possibly null activity to keep in mActivity; setVariable in the
   * subclass routes its one accepted id here.
   */
  public abstract void setActivity(@Nullable RegisterActivity activity);
}
