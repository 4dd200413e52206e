/*
 * Shows the view's right-side compound drawable as a clear button only while the field has focus
 * and holds text, and empties the field when a tap ends over it. The constructor saves that
 * drawable, registers the view as its own focus and text listener, then hides the icon; both
 * callbacks go through setClearIconVisible.
 */
package com.bralanix.appkit.widget.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable clearDrawable;
    /**
     * Mirrors the last focus callback so onTextChanged knows whether to show the icon; false until
     * the first focus change.
     */
    private boolean focused;

    @Override
    public void afterTextChanged(Editable s) {
        Log.i("ClearEditText", "afterTextChanged=" + s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.i("ClearEditText", "beforeTextChanged");
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        focused = hasFocus;
        Log.i("ClearEditText", "onFocusChange");
        if (hasFocus) {
            boolean shouldShow = getText().length() > 0;
            setClearIconVisible(shouldShow);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (focused) {
            boolean shouldShow = s.length() > 0;
            setClearIconVisible(shouldShow);
        }
        Log.i("ClearEditText", "onTextChanged=" + focused);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.i("ClearEditText", "onTouchEvent");
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The right slot is null while the icon is hidden, so taps only clear when it shows.
            Drawable clearIcon = getCompoundDrawables()[2];
            if (clearIcon != null) {
                // Total right padding includes the drawable and its drawable padding, so the zone
                // is the icon plus that gap, excluding the plain right padding.
                boolean touchWithinClearZone = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchWithinClearZone) {
                    setText("");
                }
            }
        }
        // The event still reaches the superclass, so cursor and focus handling run after a clear.
        return super.onTouchEvent(event);
    }

    protected void setClearIconVisible(boolean visible) {
        Log.i("ClearEditText", "setClearIconVisible");
        // Only the right slot changes; the other three are read back and passed through.
        Drawable appIcon = visible ? clearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                appIcon,
                getCompoundDrawables()[3]);
    }

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Whatever drawable the layout put on the right becomes the clear icon; with none, the
        // icon stays absent.
        clearDrawable = getCompoundDrawables()[2];
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        setClearIconVisible(false);
    }
}
