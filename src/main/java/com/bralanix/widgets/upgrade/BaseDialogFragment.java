package com.bralanix.widgets.upgrade;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog fragment showing the layout {@link #getLayoutId()} at the top, centre or bottom of the
 * screen. Subclasses fill the inflated view in {@link #onContentViewCreated(View)}.
 */
public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    /** Where on the screen the dialog sits. */
    public enum Local {
        TOP, CENTER, BOTTOM
    }

    private Local location = Local.BOTTOM;

    /** The layout this dialog shows. */
    public abstract int getLayoutId();

    /** Called with the inflated layout once the view exists. */
    public void onContentViewCreated(@Nullable View contentView) {
    }

    public Local getLocation() {
        return location;
    }

    public void setLocation(Local location) {
        this.location = location;
    }

    /** The window width in pixels; by default the screen width. */
    public int getDialogWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /** Whether the back key closes the dialog. */
    protected boolean isDialogCancelable() {
        return true;
    }

    /** Whether a touch outside the dialog closes it. */
    protected boolean isTouchOutsideCancelable() {
        return true;
    }

    /** Whether the screen behind the dialog is dimmed. */
    protected boolean isDialogBackgroundEnabled() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onContentViewCreated(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        setCancelable(isDialogCancelable());
        dialog.setCanceledOnTouchOutside(isTouchOutsideCancelable());
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getDialogWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = location == Local.TOP ? Gravity.TOP : location == Local.CENTER ? Gravity.CENTER : Gravity.BOTTOM;
        params.dimAmount = isDialogBackgroundEnabled() ? 0.5f : 0f;
        window.setAttributes(params);
    }

    /** Shows the dialog, tagged with its class name; a failed transaction is logged. */
    public void showDialog(FragmentManager manager) {
        try {
            show(manager, getClass().getSimpleName());
        } catch (IllegalStateException e) {
            Log.e(getClass().getSimpleName(), "cannot show", e);
        }
    }

    public void dismissDialog() {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
