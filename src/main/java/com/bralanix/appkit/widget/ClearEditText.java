/*
 * The constructor takes the end compound drawable (from XML, or else a platform close icon), sizes
 * it, and registers the field as its own focus listener and text watcher. The clear icon's
 * visibility is worked out again from focus and text length on focus change, on text change and in
 * setClearEnabled, and setClearIconVisible swaps only the end drawable slot. A touch released over
 * the end drawable area empties the text. A focus listener set from outside is stored and called
 * after the icon update rather than replacing the internal one.
 */
package com.bralanix.appkit.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * The sign-in screens' text field: while it has focus and holds text it shows a clear icon at the
 * end that empties it; it can also act as a password field (hidden or shown) or a search field.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable clearDrawable;
    private boolean clearEnabled = true;
    private boolean searchState;
    private OnFocusChangeListener outerFocusListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            // With no end drawable given in XML, the platform close icon is used.
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearDrawable != null) {
            // 20 dp in pixels, e.g. 60 px at density 3.0; bounds are needed because
            // setCompoundDrawablesRelative draws a drawable at its own bounds.
            int size = (int) (20 * getResources().getDisplayMetrics().density);
            clearDrawable.setBounds(0, 0, size, size);
        }
        // Goes to super because the override below only stores an outer listener and would never
        // install this one.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
        setClearIconVisible(false);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        outerFocusListener = listener;
    }

    /** Whether the clear icon may show at all. */
    public void setClearEnabled(boolean enabled) {
        clearEnabled = enabled;
        // Recomputed at once, so disabling hides an icon that is already showing.
        setClearIconVisible(hasFocus() && length() > 0);
    }

    public void setClearIconEnabled(boolean enabled) {
        setClearEnabled(enabled);
    }

    /** In search state the field holds the focus for typing; leaving it drops the focus. */
    public void setSearchState(boolean searching) {
        searchState = searching;
        if (searching) {
            requestFocus();
        } else {
            clearFocus();
        }
    }

    public boolean isSearchState() {
        return searchState;
    }

    /** Makes the field a password field, hidden until setPasswordVisible(true). */
    public void setPasswordMode(boolean passwordMode) {
        if (passwordMode) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            setInputType(InputType.TYPE_CLASS_TEXT);
            setTransformationMethod(null);
        }
        // Keeps the cursor after the last character once the input type has changed.
        setSelection(length());
    }

    /** Shows or hides the typed password, keeping the cursor at the end. */
    public void setPasswordVisible(boolean visible) {
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        setSelection(length());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setClearIconVisible(hasFocus && length() > 0);
        if (outerFocusListener != null) {
            outerFocusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text set while the field has no focus leaves the icon hidden.
        if (hasFocus()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The end slot holds the clear icon only while it is visible, so a tap where the icon
        // would be does nothing while it is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // The zone runs from where the drawable area starts to the right padding, e.g. width
            // 400, padding 16, total right padding 76 gives x between 324 and 384.
            boolean inClearZone = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (inClearZone) {
                setText("");
            }
        }
        // The touch still reaches the normal editing handling, so focus and cursor placement work
        // after clearing.
        return super.onTouchEvent(event);
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The start, top and bottom drawables are kept; the end slot shows the clear icon only
        // when both visible and clearEnabled hold.
        setCompoundDrawablesRelative(drawables[0], drawables[1],
                visible && clearEnabled ? clearDrawable : null, drawables[3]);
    }
}
