/*
 * Holds typed references to the login screen's ten views: an agreement checkbox, phone and
 * password inputs, a close image, login, register and forgot-password texts, two agreement texts
 * and the root layout. It also declares one bindable variable, a LoginActivity, which setActivity
 * assigns. A subclass supplies the views through the constructor and implements setActivity.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.horseman.ui.login.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegistrationAgreement;

  // variable values
  @Bindable
  protected LoginActivity mActivity;

  /**
   * Stores the views only; mActivity stays null until setActivity is called.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, EditText etPassword, EditText etPhone, ImageView ivClose,
      LinearLayout rootView, TextView tvForgetPassword, TextView tvLogin,
      TextView tvPrivacyAgreement, TextView tvRegister, TextView tvRegistrationAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.rootView = rootView;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegister = tvRegister;
    this.tvRegistrationAgreement = tvRegistrationAgreement;
  }

  /**
   * Null is allowed, so clearing the activity is a valid call.
   */
  public abstract void setActivity(@Nullable LoginActivity activity);
}
