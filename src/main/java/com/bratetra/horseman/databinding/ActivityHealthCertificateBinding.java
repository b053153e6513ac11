/*
 * Holds typed references to the health-certificate form's views: a guidelines link, an
 * id-information label, two edit boxes for id number and issuing unit, start and end time texts, a
 * front image, a reject layout with its reason text, a submit text, a back image and the root
 * layout. A subclass locates these twelve views and hands them to the constructor in a fixed
 * order. Callers read the public final fields to fill or read the form.
 */
package com.bratetra.horseman.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHealthCertificateBinding extends ViewDataBinding {
  @NonNull
  public final TextView certificationGuidelinesView;

  @NonNull
  public final TextView healthCertificateEndTimeView;

  @NonNull
  public final TextView healthCertificateFillInIdInformation;

  @NonNull
  public final EditText healthCertificateIdNumberEditText;

  @NonNull
  public final EditText healthCertificateIssueUnitEditText;

  @NonNull
  public final TextView healthCertificateStartTimeView;

  @NonNull
  public final ImageView healthCertificateUploadFrontImageView;

  @NonNull
  public final LinearLayout healthCertificateUploadFrontRejectLayout;

  @NonNull
  public final TextView healthCertificateUploadRejectReasonView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView submitDataButton;

  /**
   * Parameter order is alphabetical by field name. Both EditTexts and the seven TextViews share
   * types, so a caller passing them out of order would compile but wire the wrong view.
   */
  protected ActivityHealthCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView certificationGuidelinesView,
      TextView healthCertificateEndTimeView, TextView healthCertificateFillInIdInformation,
      EditText healthCertificateIdNumberEditText, EditText healthCertificateIssueUnitEditText,
      TextView healthCertificateStartTimeView, ImageView healthCertificateUploadFrontImageView,
      LinearLayout healthCertificateUploadFrontRejectLayout,
      TextView healthCertificateUploadRejectReasonView, ImageView ivBack, LinearLayout rootView,
      TextView submitDataButton) {
    // The subclass passes 0 local fields, so no observable object is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.certificationGuidelinesView = certificationGuidelinesView;
    this.healthCertificateEndTimeView = healthCertificateEndTimeView;
    this.healthCertificateFillInIdInformation = healthCertificateFillInIdInformation;
    this.healthCertificateIdNumberEditText = healthCertificateIdNumberEditText;
    this.healthCertificateIssueUnitEditText = healthCertificateIssueUnitEditText;
    this.healthCertificateStartTimeView = healthCertificateStartTimeView;
    this.healthCertificateUploadFrontImageView = healthCertificateUploadFrontImageView;
    this.healthCertificateUploadFrontRejectLayout = healthCertificateUploadFrontRejectLayout;
    this.healthCertificateUploadRejectReasonView = healthCertificateUploadRejectReasonView;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.submitDataButton = submitDataButton;
  }
}
