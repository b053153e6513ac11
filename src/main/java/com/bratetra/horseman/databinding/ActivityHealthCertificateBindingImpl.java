/*
 * Builds the health-certificate binding from an inflated tree. mapBindings fills a twelve-slot
 * array, with the root in slot 0 and eleven id-mapped views after it. The private constructor
 * casts each slot into its base field, clears the root's plain tag, stores the binding on the root
 * and invalidates. The one dirty flag then marks a pending rebind until executeBindings clears it
 * without touching any view.
 */
package com.bratetra.horseman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.horseman.R;

public class ActivityHealthCertificateBindingImpl extends ActivityHealthCertificateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow layout order; the constructor's casts depend on these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.certificationGuidelinesView, 2);
        sViewsWithIds.put(R.id.healthCertificateFillInIdInformation, 3);
        sViewsWithIds.put(R.id.healthCertificateIdNumberEditText, 4);
        sViewsWithIds.put(R.id.healthCertificateIssueUnitEditText, 5);
        sViewsWithIds.put(R.id.healthCertificateStartTimeView, 6);
        sViewsWithIds.put(R.id.healthCertificateEndTimeView, 7);
        sViewsWithIds.put(R.id.healthCertificateUploadFrontImageView, 8);
        sViewsWithIds.put(R.id.healthCertificateUploadFrontRejectLayout, 9);
        sViewsWithIds.put(R.id.healthCertificateUploadRejectReasonView, 10);
        sViewsWithIds.put(R.id.submitDataButton, 11);
    }

    public ActivityHealthCertificateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHealthCertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order. For example, healthCertificateEndTimeView comes
        // second but reads slot 7, matching its id in the table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            );
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x1 before asking for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
