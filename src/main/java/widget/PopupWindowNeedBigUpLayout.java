/*
 * FrameLayout subclass with a protected no-argument constructor and no added behaviour.
 */
package widget;

import android.widget.FrameLayout;

public class PopupWindowNeedBigUpLayout extends FrameLayout {

    protected PopupWindowNeedBigUpLayout() {
        super(null);
    }
}
