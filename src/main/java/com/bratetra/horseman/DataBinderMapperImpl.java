/*
 * Maps this app's Android layout resources to the data binding classes that wrap their inflated
 * views, for the androidx data binding runtime. A static table turns each resource id into a small
 * local id from 1 to 35. A switch in getDataBinder uses that id to pick the binding class, once
 * the root view's tag confirms the expected layout. getLayoutId works the other way, from a root
 * tag string back to the resource id, and convertBrIdToString names binding variable ids. All
 * lookup tables are filled in static initializers and never changed afterwards, so the mapper
 * keeps no per-instance state.
 */
package com.bratetra.horseman;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratetra.horseman.databinding.ActivityAccountantBindingImpl;
import com.bratetra.horseman.databinding.ActivityAddBankCardBindingImpl;
import com.bratetra.horseman.databinding.ActivityAppealBindingImpl;
import com.bratetra.horseman.databinding.ActivityAuthenticationBindingImpl;
import com.bratetra.horseman.databinding.ActivityAuthenticationResultBindingImpl;
import com.bratetra.horseman.databinding.ActivityBankCardBindingImpl;
import com.bratetra.horseman.databinding.ActivityBindingPhoneBindingImpl;
import com.bratetra.horseman.databinding.ActivityCertificationGuideLinesBindingImpl;
import com.bratetra.horseman.databinding.ActivityChangeNameBindingImpl;
import com.bratetra.horseman.databinding.ActivityCheckPhoneBindingImpl;
import com.bratetra.horseman.databinding.ActivityFeedbackBindingImpl;
import com.bratetra.horseman.databinding.ActivityHallOrderDetailsBindingImpl;
import com.bratetra.horseman.databinding.ActivityHealthCertificateBindingImpl;
import com.bratetra.horseman.databinding.ActivityLoginBindingImpl;
import com.bratetra.horseman.databinding.ActivityMainBindingImpl;
import com.bratetra.horseman.databinding.ActivityMyPromotionBindingImpl;
import com.bratetra.horseman.databinding.ActivityOrderDetailBindingImpl;
import com.bratetra.horseman.databinding.ActivityPersonalDataBindingImpl;
import com.bratetra.horseman.databinding.ActivityRegisterBindingImpl;
import com.bratetra.horseman.databinding.ActivityRiderShopBindingImpl;
import com.bratetra.horseman.databinding.ActivityScoreBindingImpl;
import com.bratetra.horseman.databinding.ActivitySetUpPasswordBindingImpl;
import com.bratetra.horseman.databinding.ActivitySettingBindingImpl;
import com.bratetra.horseman.databinding.ActivityShareBindingImpl;
import com.bratetra.horseman.databinding.ActivityStartUpBindingImpl;
import com.bratetra.horseman.databinding.ActivityWebBindingImpl;
import com.bratetra.horseman.databinding.ActivityWithdrawalBindingImpl;
import com.bratetra.horseman.databinding.ActivityWithdrawalDetailBindingImpl;
import com.bratetra.horseman.databinding.ActivityWithdrawalRecordsBindingImpl;
import com.bratetra.horseman.databinding.FragmentHallBindingImpl;
import com.bratetra.horseman.databinding.FragmentMyBindingImpl;
import com.bratetra.horseman.databinding.FragmentOrderListBindingImpl;
import com.bratetra.horseman.databinding.FragmentShopListBindingImpl;
import com.bratetra.horseman.databinding.FragmentSingleOrderListBindingImpl;
import com.bratetra.horseman.databinding.ViewOrderDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Single-root layouts go through the getDataBinder overload that takes one View. The array
 * overload has no layout cases, so each registered layout resolves only through the single-view
 * path. Instances hold no fields, and every lookup goes through the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 35 with no gaps and no repeats. Zero is left unused because
   * SparseIntArray.get returns 0 for a key it does not hold, so a zero result in getDataBinder can
   * only mean the layout is not registered here. Adding a layout needs four things: a new unique
   * constant, a put in the static block below, a case in the switch, and an entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTANT = 1;

  private static final int LAYOUT_ACTIVITYADDBANKCARD = 2;

  private static final int LAYOUT_ACTIVITYAPPEAL = 3;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 4;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONRESULT = 5;

  private static final int LAYOUT_ACTIVITYBANKCARD = 6;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 7;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONGUIDELINES = 8;

  private static final int LAYOUT_ACTIVITYCHANGENAME = 9;

  private static final int LAYOUT_ACTIVITYCHECKPHONE = 10;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

  private static final int LAYOUT_ACTIVITYHALLORDERDETAILS = 12;

  private static final int LAYOUT_ACTIVITYHEALTHCERTIFICATE = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMYPROMOTION = 16;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 17;

  private static final int LAYOUT_ACTIVITYPERSONALDATA = 18;

  private static final int LAYOUT_ACTIVITYREGISTER = 19;

  private static final int LAYOUT_ACTIVITYRIDERSHOP = 20;

  private static final int LAYOUT_ACTIVITYSCORE = 21;

  private static final int LAYOUT_ACTIVITYSETUPPASSWORD = 22;

  private static final int LAYOUT_ACTIVITYSETTING = 23;

  private static final int LAYOUT_ACTIVITYSHARE = 24;

  private static final int LAYOUT_ACTIVITYSTARTUP = 25;

  private static final int LAYOUT_ACTIVITYWEB = 26;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 27;

  private static final int LAYOUT_ACTIVITYWITHDRAWALDETAIL = 28;

  private static final int LAYOUT_ACTIVITYWITHDRAWALRECORDS = 29;

  private static final int LAYOUT_FRAGMENTHALL = 30;

  private static final int LAYOUT_FRAGMENTMY = 31;

  private static final int LAYOUT_FRAGMENTORDERLIST = 32;

  private static final int LAYOUT_FRAGMENTSHOPLIST = 33;

  private static final int LAYOUT_FRAGMENTSINGLEORDERLIST = 34;

  private static final int LAYOUT_VIEWORDERDETAIL = 35;

  /**
   * Keyed by the app's R.layout resource ids and valued by the local ids above. The initial
   * capacity of 35 equals the number of puts, so the array does not need to grow while it is
   * filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each resource id maps to exactly one local id. If two resource ids shared a local id, the
    // switch would build the same binding class for both, and a repeated resource id would
    // overwrite the earlier entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accountant, LAYOUT_ACTIVITYACCOUNTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_card, LAYOUT_ACTIVITYADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal, LAYOUT_ACTIVITYAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_result, LAYOUT_ACTIVITYAUTHENTICATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card, LAYOUT_ACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_guide_lines, LAYOUT_ACTIVITYCERTIFICATIONGUIDELINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_name, LAYOUT_ACTIVITYCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_phone, LAYOUT_ACTIVITYCHECKPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hall_order_details, LAYOUT_ACTIVITYHALLORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_certificate, LAYOUT_ACTIVITYHEALTHCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_promotion, LAYOUT_ACTIVITYMYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rider_shop, LAYOUT_ACTIVITYRIDERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score, LAYOUT_ACTIVITYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_up_password, LAYOUT_ACTIVITYSETUPPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_up, LAYOUT_ACTIVITYSTARTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_detail, LAYOUT_ACTIVITYWITHDRAWALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_records, LAYOUT_ACTIVITYWITHDRAWALRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hall, LAYOUT_FRAGMENTHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_list, LAYOUT_FRAGMENTSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_order_list, LAYOUT_FRAGMENTSINGLEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail, LAYOUT_VIEWORDERDETAIL);
  }

  /**
   * Builds the binding for a layout with one root view, or returns null when layoutId is not
   * registered here, so the caller can try other mappers. The view must be the inflated root of
   * that layout, and its tag is what proves it. A mismatch throws instead of building a binding
   * over the wrong view hierarchy.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id to the local switch key. For example, R.layout.activity_login
    // yields 14, while a resource id not put in the table yields the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts read the view at all, so for an unknown layoutId the view is never
    // touched and the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name and a numeric suffix, as the strings in the
      // cases below show, for example "layout/activity_login_0".
      final Object tag = view.getTag();
      // A missing tag gets its own RuntimeException before the switch. Without this check, the
      // equals tests below would simply be false and the error would report an invalid tag
      // instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with "layout/<name>_0" for its own layout. On a match it
      // constructs the matching BindingImpl with the given component and view; otherwise it throws
      // IllegalArgumentException quoting the received tag. Only the _0 suffix is accepted for each
      // layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTANT: {
          // The literal is the receiver of equals, so a tag that is not a String compares false
          // and leads to the exception rather than a ClassCastException.
          if ("layout/activity_accountant_0".equals(tag)) {
            return new ActivityAccountantBindingImpl(component, view);
          }
          // Reached when the resource id is activity_accountant but the root carries some other
          // tag, for instance "layout/activity_login_0". The message includes the received tag to
          // show which layout was actually inflated.
          throw new IllegalArgumentException("The tag for activity_accountant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBANKCARD: {
          if ("layout/activity_add_bank_card_0".equals(tag)) {
            return new ActivityAddBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPEAL: {
          if ("layout/activity_appeal_0".equals(tag)) {
            return new ActivityAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATIONRESULT: {
          if ("layout/activity_authentication_result_0".equals(tag)) {
            return new ActivityAuthenticationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCARD: {
          if ("layout/activity_bank_card_0".equals(tag)) {
            return new ActivityBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGPHONE: {
          if ("layout/activity_binding_phone_0".equals(tag)) {
            return new ActivityBindingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATIONGUIDELINES: {
          if ("layout/activity_certification_guide_lines_0".equals(tag)) {
            return new ActivityCertificationGuideLinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification_guide_lines is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGENAME: {
          if ("layout/activity_change_name_0".equals(tag)) {
            return new ActivityChangeNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKPHONE: {
          if ("layout/activity_check_phone_0".equals(tag)) {
            return new ActivityCheckPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHALLORDERDETAILS: {
          if ("layout/activity_hall_order_details_0".equals(tag)) {
            return new ActivityHallOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hall_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHCERTIFICATE: {
          if ("layout/activity_health_certificate_0".equals(tag)) {
            return new ActivityHealthCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROMOTION: {
          if ("layout/activity_my_promotion_0".equals(tag)) {
            return new ActivityMyPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALDATA: {
          if ("layout/activity_personal_data_0".equals(tag)) {
            return new ActivityPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDERSHOP: {
          if ("layout/activity_rider_shop_0".equals(tag)) {
            return new ActivityRiderShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rider_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCORE: {
          if ("layout/activity_score_0".equals(tag)) {
            return new ActivityScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPPASSWORD: {
          if ("layout/activity_set_up_password_0".equals(tag)) {
            return new ActivitySetUpPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTUP: {
          if ("layout/activity_start_up_0".equals(tag)) {
            return new ActivityStartUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAL: {
          if ("layout/activity_withdrawal_0".equals(tag)) {
            return new ActivityWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALDETAIL: {
          if ("layout/activity_withdrawal_detail_0".equals(tag)) {
            return new ActivityWithdrawalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALRECORDS: {
          if ("layout/activity_withdrawal_records_0".equals(tag)) {
            return new ActivityWithdrawalRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_records is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHALL: {
          if ("layout/fragment_hall_0".equals(tag)) {
            return new FragmentHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPLIST: {
          if ("layout/fragment_shop_list_0".equals(tag)) {
            return new FragmentShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLEORDERLIST: {
          if ("layout/fragment_single_order_list_0".equals(tag)) {
            return new FragmentSingleOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_order_list is invalid. Received: " + tag);
        }
        // Last registered layout, local id 35. The switch has no default branch, but every id the
        // lookup can return has a case, so a registered layout always either returns a binding or
        // throws.
        case  LAYOUT_VIEWORDERDETAIL: {
          if ("layout/view_order_detail_0".equals(tag)) {
            return new ViewOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller this
    // mapper does not own the layout.
    return null;
  }

  /**
   * Multi-root variant for a layout passed as several top-level views; the tag is read from the
   * first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local conversion as the single-view method, with 0 again meaning an
    // unregistered layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check still runs for registered layouts, so a first root without a tag throws here
      // even though no case follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any registered layout that passed the tag check, control
      // continues to the final return null.
      switch(localizedLayoutId) {
      }
    }
    // Returned in three situations: an empty array, an unregistered layout, or a registered layout
    // after the tag check.
    return null;
  }

  /**
   * Turns a root tag back into its R.layout resource id; for example, "layout/fragment_my_0" gives
   * R.layout.fragment_my. It returns 0 for a null tag and for any tag not listed in
   * InnerLayoutIdLookup, so 0 signals the tag is unknown here.
   */
  @Override
  public int getLayoutId(String tag) {
    // An absent tag maps to 0 without touching the table.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here first initializes that nested class and fills its
    // table. The stored value is boxed, so a missing key comes back as null rather than 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when a value was found, which avoids a NullPointerException for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name: ids 0, 1 and 2 give "_all", "activity" and
   * "fragment". Any other id returns null, because SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is returned as found, including null for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mapper that the runtime can consult alongside this one. A fresh list with
   * capacity 1 is built on each call for its single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding library's own base adapters mapper, so lookups this class answers with null
    // or 0 have another mapper to fall back on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for convertBrIdToString in its own nested class, so the table is
   * filled only when that method first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is paired with "_all", and ids 1 and 2 name the activity and fragment variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fragment");
    }
  }

  /**
   * Keeps the tag-to-resource table for getLayoutId. Like InnerBrLookup, it is initialized on
   * first use rather than when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 35 rounds up to 64 buckets, with a resize threshold of 48 at the
     * default load factor. The 35 puts below therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Keys must match the tag strings checked in getDataBinder exactly. Each maps to the same
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local id, so a tag found here leads
      // back to a switch case whose check it passes.
      sKeys.put("layout/activity_accountant_0", R.layout.activity_accountant);
      sKeys.put("layout/activity_add_bank_card_0", R.layout.activity_add_bank_card);
      sKeys.put("layout/activity_appeal_0", R.layout.activity_appeal);
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_authentication_result_0", R.layout.activity_authentication_result);
      sKeys.put("layout/activity_bank_card_0", R.layout.activity_bank_card);
      sKeys.put("layout/activity_binding_phone_0", R.layout.activity_binding_phone);
      sKeys.put("layout/activity_certification_guide_lines_0", R.layout.activity_certification_guide_lines);
      sKeys.put("layout/activity_change_name_0", R.layout.activity_change_name);
      sKeys.put("layout/activity_check_phone_0", R.layout.activity_check_phone);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_hall_order_details_0", R.layout.activity_hall_order_details);
      sKeys.put("layout/activity_health_certificate_0", R.layout.activity_health_certificate);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_promotion_0", R.layout.activity_my_promotion);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_personal_data_0", R.layout.activity_personal_data);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_rider_shop_0", R.layout.activity_rider_shop);
      sKeys.put("layout/activity_score_0", R.layout.activity_score);
      sKeys.put("layout/activity_set_up_password_0", R.layout.activity_set_up_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_start_up_0", R.layout.activity_start_up);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_withdrawal_0", R.layout.activity_withdrawal);
      sKeys.put("layout/activity_withdrawal_detail_0", R.layout.activity_withdrawal_detail);
      sKeys.put("layout/activity_withdrawal_records_0", R.layout.activity_withdrawal_records);
      sKeys.put("layout/fragment_hall_0", R.layout.fragment_hall);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_shop_list_0", R.layout.fragment_shop_list);
      sKeys.put("layout/fragment_single_order_list_0", R.layout.fragment_single_order_list);
      sKeys.put("layout/view_order_detail_0", R.layout.view_order_detail);
    }
  }
}
