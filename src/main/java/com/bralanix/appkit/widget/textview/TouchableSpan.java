/*
 * Link span whose look follows a pressed flag set by LinkMovementClickMethod. Subclasses supply
 * the click action, and the drawing always removes the underline.
 */
package com.bralanix.appkit.widget.textview;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/* clickspan里面只要提供点击事件回调，和定义textpaint的样式
 */
public abstract class TouchableSpan extends ClickableSpan {
    private boolean pressed;

    private int linkColor = Color.parseColor("#9926ABF0");
    private int pressedLinkColor = Color.parseColor("#9926ABF0");
    /**
     * Used as the background only while pressed; otherwise the background is transparent.
     */
    private int pressedBgColor = Color.parseColor("#9926ABF0");

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(pressed ? pressedLinkColor : linkColor);
        textPaint.bgColor = pressed ? pressedBgColor : Color.TRANSPARENT;
        textPaint.setUnderlineText(false);
    }
}
