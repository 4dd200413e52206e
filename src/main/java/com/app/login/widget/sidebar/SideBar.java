/*
 * Draws a vertical index of 27 labels, A to Z then #, spread evenly over the view's height, and
 * maps the y position of a touch to one of them. As a finger moves over the strip, each change of
 * letter is reported to the listener and shown in the optional overlay TextView. Lifting the
 * finger hides the overlay and resets the selection, so the next touch reports its letter again.
 */
package com.app.login.widget.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A-Z index on the side of the country list: touching a letter reports it and shows it in the
 * overlay text view.
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
        "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * Index of the letter last reported, or -1 when there is none; it stops a drag within one band
     * from reporting the same letter twice.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        // 12 scaled pixels converted to pixels, so the labels follow the user's font-size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        // Nothing is drawn until layout has given the view a height.
        if (height == 0) {
            return;
        }
        // Each letter gets an equal band. A 540 px view gives 20 px bands, and letter i has its
        // baseline at the bottom of its band, 20 * (i + 1).
        float single = height / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, single * i + single, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Uses the same banding as onDraw: with a height of 540 px, y = 95 gives 95 / 540 * 27 =
        // 4.75, which truncates to 4, the letter E. A zero height gives -1, which the range check
        // rejects.
        int index = getHeight() == 0 ? -1 : (int) (event.getY() / getHeight() * LETTERS.length);
        // ACTION_UP is handled before the letter check, so lifting the finger reports nothing new.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            choose = -1;
            if (textDialog != null) {
                textDialog.setVisibility(View.GONE);
            }
            invalidate();
            return true;
        }
        // Indexes outside 0 to 26, from touches well past either end, are ignored. A y just above
        // the top truncates toward zero and still selects A.
        if (index != choose && index >= 0 && index < LETTERS.length) {
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (textDialog != null) {
                textDialog.setText(LETTERS[index]);
                textDialog.setVisibility(View.VISIBLE);
            }
            choose = index;
            invalidate();
        }
        // Every event is consumed, ACTION_DOWN included, so the view keeps receiving the rest of
        // the gesture.
        return true;
    }
}
