// Stand-in for Android-PickerView's BasePickerView (com.contrarywind:Android-PickerView is not served):
// the picker's custom layout shown in a plain dialog (isDialog) as wide as the screen, with
// show/dismiss/isShowing and a dismiss listener; the layout's wheels are found by their id names (options1, year, month, ...).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    protected final Context context;
    protected final FrameLayout dialogContainerLayout;
    protected final View contentView;
    private Dialog dialog;
    private boolean showing;
    private OnDismissListener onDismissListener;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener, boolean isDialog) {
        this.context = context;
        dialogContainerLayout = new FrameLayout(context);
        contentView = layoutRes != 0
                ? LayoutInflater.from(context).inflate(layoutRes, dialogContainerLayout, false)
                : new FrameLayout(context);
        dialogContainerLayout.addView(contentView);
        if (customListener != null) {
            customListener.customLayout(contentView);
        }
        if (isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(dialogContainerLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setOnDismissListener(d -> {
                showing = false;
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(this);
                }
            });
        }
    }

    /** The layout's wheel with this id name, or null when the layout has none. */
    protected WheelView wheel(String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : contentView.findViewById(id);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return dialogContainerLayout;
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : showing;
    }

    /**
     * Without a dialog this only sets the flag and puts nothing on screen, whereas the library
     * adds the picker to the activity's window.
     */
    public void show() {
        showing = true;
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Without a dialog no dismiss listener is called, unlike the library, which reports that
     * dismissal too.
     */
    public void dismiss() {
        showing = false;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
