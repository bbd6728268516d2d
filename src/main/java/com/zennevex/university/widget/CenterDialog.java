/*
 * Subclasses supply a data-binding layout id and an initView step. onCreateView inflates that
 * layout through DataBindingUtil without attaching it, passes the binding to initView and returns
 * its root. onStart calls initWindowParams only after super.onStart, so the dialog and its window
 * exist by then; the base version does nothing.
 */
package com.zennevex.university.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A dialog fragment in the middle of the screen, built from a data-binding layout.
 */
public abstract class CenterDialog extends DialogFragment {
    public abstract int getLayoutId();

    public abstract void initView(ViewDataBinding dataBinding);

    protected void initWindowParams(Dialog dialog) {
    }

    /** Four fifths of the screen's width. */
    protected int getWindowWidth() {
        // For a 1080-pixel-wide screen this gives 1080 * 4 / 5 = 864; the multiply comes first, so
        // integer division drops only the final remainder.
        return getResources().getDisplayMetrics().widthPixels * 4 / 5;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView(binding);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        initWindowParams(getDialog());
    }

    public void show(Activity activity, String tag) {
        // Throws ClassCastException if the activity is not a FragmentActivity.
        show(((FragmentActivity) activity).getSupportFragmentManager(), tag);
    }
}
