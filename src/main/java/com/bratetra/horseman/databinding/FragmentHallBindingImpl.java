/*
 * Binds the hall fragment's layout to FragmentHallBinding's fields. mapBindings fills twelve
 * slots, which the private constructor casts into standard widgets, a library Banner and this
 * app's EmptyLayout and VpSwipeRefreshLayout. setVariable routes id 2 to setFragment, which stores
 * the fragment without marking anything dirty. invalidateAll uses bit 1, and executeBindings
 * clears all bits without reading the fragment or touching any view.
 */
package com.bratetra.horseman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.horseman.R;

public class FragmentHallBindingImpl extends FragmentHallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven ids take slots 1 to 11, and slot 0 is the root ConstraintLayout.
        // R.id.layout_recycler_empty_layout, at slot 11, feeds the EmptyLayout argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.ll_state, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.tabView, 5);
        sViewsWithIds.put(R.id.outFoodView, 6);
        sViewsWithIds.put(R.id.riderView, 7);
        sViewsWithIds.put(R.id.swipe_refresh, 8);
        sViewsWithIds.put(R.id.view_banner, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.layout_recycler_empty_layout, 11);
    }

    public FragmentHallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass parameter order, so the slot numbers jump: bindings[1] comes
        // first, the EmptyLayout from bindings[11] second and the Banner from bindings[9] last. A
        // view of the wrong class at any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.bratetra.horseman.ui.my.view.EmptyLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.bratetra.horseman.utils.view.VpSwipeRefreshLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.youth.banner.Banner) bindings[9]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2L) rather than bit 0, so hasPendingBindings turns true even
                // though no fragment change is recorded.
                mDirtyFlags = 0x2L;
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
        // Only id 2 is taken, and its value is cast to HallFragment, so a value of another type
        // fails with ClassCastException. Every other id returns false.
        if (2 == variableId) {
            setFragment((com.bratetra.horseman.ui.order.HallFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.bratetra.horseman.ui.order.HallFragment Fragment) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so nothing
        // runs until the next invalidateAll.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
