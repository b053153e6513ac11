/*
 * Lays out a CoordinatorLayout child as a bottom sheet whose top edge is set by a stored state
 * rather than followed from a drag. onLayoutChild records the child, and place() shifts it so that
 * state's height shows above the parent's bottom. setState, setPeekHeight and setMiddleHeight each
 * store their value and call place() at once; place() does nothing until a first layout has stored
 * the sheet. Only setState notifies the callback, and this class never calls onSlide.
 */
package com.bratetra.horseman.ui.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A bottom sheet over the map with three resting heights: collapsed (the peek height), middle
 * and expanded (the whole parent), or hidden. States: 1 dragging, 2 settling, 3 expanded,
 * 4 collapsed, 5 hidden, 6 middle.
 */
public class GaoDeBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_MIDDLE = 6;

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(@NonNull View bottomSheet, int newState);

        public abstract void onSlide(@NonNull View bottomSheet, float slideOffset);
    }

    /**
     * Starts collapsed, so the first layout shows only the peek height, which is 0 until it is
     * set.
     */
    private int state = STATE_COLLAPSED;
    private int peekHeight;
    private int middleHeight;
    private V sheet;
    private BottomSheetCallback callback;

    public GaoDeBottomSheetBehavior() {
    }

    public GaoDeBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Throws unless the view's layout params are a CoordinatorLayout's and carry this behavior, so
     * the cast below cannot fail.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> GaoDeBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)
                || !(((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof GaoDeBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with GaoDeBottomSheetBehavior");
        }
        return (GaoDeBottomSheetBehavior<V>) ((CoordinatorLayout.LayoutParams) params).getBehavior();
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        // The parent first lays the child out at its default position. place() then offsets the
        // child from that top, and returning true tells CoordinatorLayout the child has been laid
        // out.
        parent.onLayoutChild(child, layoutDirection);
        sheet = child;
        place();
        return true;
    }

    public void setState(int state) {
        this.state = state;
        place();
        // The callback fires even when the state is unchanged, and only once a layout has stored
        // the sheet. A state set earlier still takes effect at the first layout, but without a
        // callback.
        if (callback != null && sheet != null) {
            callback.onStateChanged(sheet, state);
        }
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
        place();
    }

    public void setMiddleHeight(int middleHeight) {
        this.middleHeight = middleHeight;
        place();
    }

    public void setBottomSheetCallback(BottomSheetCallback callback) {
        this.callback = callback;
    }

    /** Moves the sheet so that the height of the current state shows above the parent's bottom. */
    private void place() {
        // Before the first layout there is no sheet to move; the stored state and heights are
        // applied when onLayoutChild calls this method.
        if (sheet == null || !(sheet.getParent() instanceof View)) {
            return;
        }
        int parentHeight = ((View) sheet.getParent()).getHeight();
        int shown;
        switch (state) {
            case STATE_EXPANDED:
                shown = parentHeight;
                break;
            case STATE_HIDDEN:
                shown = 0;
                break;
            case STATE_MIDDLE:
                shown = middleHeight;
                break;
            // Collapsed, and any other value such as dragging or settling, falls back to the peek
            // height.
            default:
                shown = peekHeight;
        }
        // The shift is relative to the current top. For example, with a 1000 px parent, middle
        // height 400 and the top at 900, the target top is 600, so the sheet moves by -300.
        // Capping at the parent's height keeps an oversized height from pushing the top above 0.
        sheet.offsetTopAndBottom(parentHeight - Math.min(shown, parentHeight) - sheet.getTop());
    }
}
