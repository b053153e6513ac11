package com.bratetra.horseman.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.bratetra.horseman.utils.DialogUtils;

/**
 * Base of every tab page: the subclass sets mBinding and view in onCreateView and its presenter
 * with setPresenter. The presenter is public, so a page's container can drive its loads.
 */
public abstract class BaseFragment<B extends ViewDataBinding, P extends BaseFragmentPresenter> extends Fragment {

    protected B mBinding;
    protected View view;
    public P presenter;
    private Dialog textDialog;

    @Override
    public void onDestroyView() {
        dismissTextViewDialog();
        super.onDestroyView();
    }

    protected void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    /**
     * Each page colours the status bar of the activity that shows it.
     */
    protected void setStatusBarColor(int color, Activity activity) {
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * A loading dialog with a line of text; dismissTextViewDialog closes it.
     */
    public void showTextviewDialog(String text) {
        dismissTextViewDialog();
        textDialog = DialogUtils.getLoadingDialog(getActivity(), text);
    }

    public void dismissTextViewDialog() {
        if (textDialog != null) {
            textDialog.dismiss();
            textDialog = null;
        }
    }
}
