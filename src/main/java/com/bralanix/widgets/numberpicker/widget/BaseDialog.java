package com.bralanix.widgets.numberpicker.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.bralanix.widgets.R;

/**
 * 默认点击外部和返回键均可取消
 */
public abstract class BaseDialog extends Dialog {

    protected Context context;
    /**
     * 内容视图
     */
    protected View contentView;
    /**
     * 对话框窗口
     */
    private Window window;
    private OnForceDismissListener dismissListener;

    /**
     * The window is set up inside the constructor, so subclass hooks such as getGravity and
     * getWindowAnimations run before the subclass's own fields are assigned. Overrides must not
     * read subclass state.
     */
    public BaseDialog(Context context, int layoutRes) {
        super(context, R.style.PickerDialog);
        this.context = context;
        contentView = View.inflate(context, layoutRes, null);
        window = getWindow();
        setupWindow();
    }

    private void setupWindow() {
        setContentView(contentView);
        setCanceledOnTouchOutside(shouldCancelOnTouchOutside());
        setCancelable(shouldCancel());
        window.setWindowAnimations(getWindowAnimations());
        window.setGravity(getGravity());
    }

    private void applyWindowParams() {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getWidth();
        // Recomputed on every show(), so the height follows the content's current measured size
        // plus the value from BarUtils.getNavBarHeight().
        params.height = getContentHeight() + BarUtils.getNavBarHeight();
        window.setAttributes(params);
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity!=null){
            ImmersionBar.with(activity,this).navigationBarColor(android.R.color.white).init();
        }
    }

    /**
     * 按返回键关闭对话框时回调
     */
    public interface OnForceDismissListener {
        void onForceDismiss();
    }

    /**
     * 窗口是否可以点击外部取消,默认可以
     */
    protected boolean shouldCancelOnTouchOutside() {
        return true;
    }

    /**
     * 窗口是否可以点击返回取消,默认可以
     */
    protected boolean shouldCancel() {
        return true;
    }


    /**
     * 窗口动画
     */
    protected abstract int getWindowAnimations();

    /**
     * 窗口停靠位置
     */
    protected abstract int getGravity();

    /**
     * 内容视图宽度
     */
    protected abstract int getWidth();

    /**
     * 根据测量方式得到内容视图高度
     */
    protected int getContentHeight() {
        // UNSPECIFIED with no size lets the content report its natural height, unconstrained by
        // any parent.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return contentView.getMeasuredHeight();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on the down event (any action other than UP) when shouldCancel allows it.
        // The listener fires before dismiss, and returning true keeps the default cancel path from
        // running. Otherwise the default path runs, which leaves a non-cancelable dialog open.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP && shouldCancel()) {
            if (dismissListener != null) {
                dismissListener.onForceDismiss();
            }
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        // Pairs with the ImmersionBar.with(activity, this) call in applyWindowParams. It runs when
        // a listener is set, not when the dialog is dismissed.
        ImmersionBar.destroy(ActivityUtils.getActivityByContext(context),this);
    }

    @Override
    public void show() {
        // Window size is applied before super.show() so the first frame already has the final
        // size.
        applyWindowParams();
        contentView.postInvalidate();
        super.show();
    }


}
