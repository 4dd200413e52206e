/*
 * Sets up an EditText in its constructor for a numeric, single-line code of at most CODE_LENGTH
 * characters. A text watcher passes the whole code to OnCodeFinishListener whenever the text
 * reaches that length while the view is not finished. setFinished marks the view finished and
 * disables it; setClean clears that state, re-enables the view and empties the text. The other
 * setters request focus and show or hide the soft keyboard.
 */
package com.app.login.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry field for a verification code: digits only, at most {@link #CODE_LENGTH} of them; when the
 * last digit is typed the finish listener gets the whole code.
 */
public class VerificationCodeView extends AppCompatEditText {

    /**
     * The length filter and the finish check both use this value, so changing it moves the input
     * limit and the trigger point together.
     */
    public static final int CODE_LENGTH = 6;

    public interface OnCodeFinishListener {
        void onCodeFinish(View view, String content);
    }

    private OnCodeFinishListener onCodeFinishListener;
    /**
     * While true, the callback is held back and the view is disabled; setClean(true) or
     * setFinished(false) resets it.
     */
    private boolean finished;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The LengthFilter cuts input past six characters, pasted text included, so the length
        // never exceeds CODE_LENGTH and the watcher can test for equality.
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(CODE_LENGTH)});
        setSingleLine(true);
        // Letter spacing is measured in ems, so 0.5 adds half the text size between digits.
        setLetterSpacing(0.5f);
        // The one-argument setTextSize uses scaled pixels, so this is 24sp.
        setTextSize(24f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on each edit that leaves exactly CODE_LENGTH characters. Deleting the
                // sixth digit and typing another fires again unless setFinished(true) was called
                // in between.
                if (s.length() == CODE_LENGTH && !finished && onCodeFinishListener != null) {
                    onCodeFinishListener.onCodeFinish(VerificationCodeView.this, s.toString());
                }
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.onCodeFinishListener = listener;
    }

    /** A finished view takes no more input until it is cleaned. */
    public void setFinished(boolean finished) {
        this.finished = finished;
        setEnabled(!finished);
    }

    /** Clears the typed code when true, so a wrong code can be typed again. */
    public void setClean(boolean clean) {
        if (clean) {
            // finished is reset before the text is cleared, so the next complete code typed
            // reaches the listener.
            finished = false;
            setEnabled(true);
            setText("");
        }
    }

    /**
     * Same as setClean, just as setAutoFocus is the same as setActive; passing false to either
     * does nothing.
     */
    public void setCleanState(boolean clean) {
        setClean(clean);
    }

    public void setActive(boolean active) {
        if (active) {
            requestFocus();
        }
    }

    public void setAutoFocus(boolean autoFocus) {
        setActive(autoFocus);
    }

    public void showKeyboard(boolean show) {
        // Focus is requested whether the keyboard is being shown or hidden, so this view takes
        // focus in both cases.
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            // Without an input method service, the focus change still happens but the keyboard is
            // left alone.
            return;
        }
        if (show) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // Hiding goes through the window token, so it has no effect before the view is
            // attached to a window.
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }
}
