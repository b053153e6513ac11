/*
 * Holds the settings screen's views as public final fields for callers: the back icon, seven
 * LinearLayout rows such as clear cache, pay password, about and version update, the root
 * LinearLayout, and the logout and cancellation text views. A subclass fills them all once through
 * the protected constructor.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llPayPassword;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final LinearLayout versionUpdateLayout;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding and copies each
   * argument into the field of the same name. A caller must pass the views in exactly this
   * parameter order, since the row arguments share the LinearLayout type and a mix-up would still
   * compile.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llAbout, LinearLayout llClearCache,
      LinearLayout llCustomerService, LinearLayout llPayPassword, LinearLayout llPrivacyPolicy,
      LinearLayout llUserAgreement, LinearLayout rootView, TextView tvCancellation,
      TextView tvLogout, LinearLayout versionUpdateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llAbout = llAbout;
    this.llClearCache = llClearCache;
    this.llCustomerService = llCustomerService;
    this.llPayPassword = llPayPassword;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llUserAgreement = llUserAgreement;
    this.rootView = rootView;
    this.tvCancellation = tvCancellation;
    this.tvLogout = tvLogout;
    this.versionUpdateLayout = versionUpdateLayout;
  }
}
