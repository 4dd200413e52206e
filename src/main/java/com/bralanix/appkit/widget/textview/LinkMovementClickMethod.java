/*
 * Moves through link text in a TextView by tracking the clickable span under a press, setting a
 * TouchableSpan's pressed look, and letting a release fire the link only if it came before the
 * long-press timeout. getInstance returns one shared object, so the pressed span and start time
 * are shared by every TextView that uses it. On release after a span press, the widget's tag is
 * set to "span", and a new press clears it.
 */
package com.bralanix.appkit.widget.textview;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

public class LinkMovementClickMethod extends LinkMovementMethod {

    private ClickableSpan pressedSpan;

    private long pressStartTime = 0;

    /**
     * Turns view coordinates into layout coordinates by removing padding and adding scroll, then
     * finds the character offset at that point. It returns the first clickable span there, or
     * null.
     */
    private ClickableSpan findClickableSpan(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();
        x += textView.getScrollX();
        y += textView.getScrollY();
        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        int clickOff = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] clickableSpans = spannable.getSpans(clickOff, clickOff, ClickableSpan.class);
        return clickableSpans.length > 0 ? clickableSpans[0] : null;
    }

    private static LinkMovementClickMethod instance;

    /**
     * Made lazily on first call, without synchronization.
     */
    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new LinkMovementClickMethod();
        }

        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Clears the marker that an earlier release left on a span.
            widget.setTag(null);
            pressedSpan = findClickableSpan(widget, buffer, event);
            if (pressedSpan != null) {
                if (pressedSpan instanceof TouchableSpan) {
                    ((TouchableSpan) pressedSpan).setPressed(true);
                }
                pressStartTime = System.currentTimeMillis();

                // Consuming the down keeps the release coming here, where the link fires.
                return true;
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Moves are not consumed, so a drag goes to the TextView.
            return false;
        } else {
            // Every other action, such as up or cancel, clears the selection and pressed state.
            Selection.removeSelection(buffer);
            widget.setActivated(false);
            if (pressedSpan != null) {
                widget.setTag("span");
                if (pressedSpan instanceof TouchableSpan) {
                    ((TouchableSpan) pressedSpan).setPressed(false);
                }
                pressedSpan = null;
            }
            // Measured from the last press that hit a span. If the press lasted longer than the
            // timeout, the event is consumed without firing the link.
            long duration = System.currentTimeMillis() - pressStartTime;
            if (duration < ViewConfiguration.getLongPressTimeout()) {

                // The super class fires the span's onClick on a quick release.
                return super.onTouchEvent(widget, buffer, event);
            } else {
                return true;
            }
        }

        return false;
    }
}
