/*
 * Lays out a title bar from an inflated layout with a left navigation control, a centred title, a
 * right text action and a menu icon, and its setters write straight through the view binding. A
 * navigation mode and a light or dark style together decide the left control. setNavigationMode
 * reads the current style, and setToolbarStyle re-applies the stored mode, so the two can be set
 * in either order. The right action has a separate enabled flag: setRightTextColor sets it, and
 * callbacks wrapped by setRightEnableClick check it when clicked. After each layout pass the
 * centre title is shifted right if the left control would overlap it.
 */
package com.bralanix.appkit.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bralanix.appkit.R
import com.bralanix.appkit.databinding.WidgetToolBarBinding
import com.bralanix.appkit.ext.findChildView

class MyToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    /**
     * Read by invokeCallBackIfEnabled and starts false, so callbacks registered with
     * setRightEnableClick do nothing until setRightTextColor(true) is called.
     */
    private var rightEnabled = false
    private lateinit var binding: WidgetToolBarBinding
    /**
     * These fields must stay above the init block, because Kotlin runs property initializers and
     * init blocks in source order and initView reads the style and mode fields.
     */
    private val defaultStyle = ToolbarStyle.LIGHT
    private val defaultMode = ToolbarNavigationMode.NO_NAVIGATION_ICON
    private var style: ToolbarStyle = defaultStyle
    private var navigationMode: ToolbarNavigationMode = defaultMode

    init {
        initView(context, attrs)
    }


    /**
     * Attaching to this view and binding must come before any setter, since every setter goes
     * through binding. The style is applied first, and setToolbarStyle re-runs setNavigationMode
     * with the mode field, which still holds the default at that point.
     */
    private fun initView(context: Context, attrs: AttributeSet) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.widget_tool_bar, this)
        binding = WidgetToolBarBinding.bind(rootView)
        setToolbarStyle(defaultStyle)
        setNavigationMode(defaultMode)
    }


    /** A wide left control (a text beside the back shape) pushes the centred title past its end, so the two never overlap. */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Example: if the left text ends at x=180 and the title starts at 150, the title moves 30
        // px right; if the left control ends at 90, maxOf clamps the shift to 0 and the title
        // keeps its centred place. The shift is computed after super's layout, so each pass starts
        // from fresh positions.
        binding.tvToolBarCenter.offsetLeftAndRight(maxOf(0, binding.tvToolBarLeft.right - binding.tvToolBarCenter.left))
    }

    fun setCenterTextAndEndDrawable(title: String, drawableId: Int) {
        // A drawableId of 0 means no drawable; the icon goes on the end side, which is the right
        // in left-to-right layouts, and is sized to its intrinsic bounds.
        binding.tvToolBarCenter.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableId, 0)
        binding.tvToolBarCenter.text = title
    }

    enum class ToolbarNavigationMode {
        PUSH_ARROW, MODAL_CLOSE, NO_NAVIGATION_ICON
    }

    /**
     * Returns the fixed default, not the current navigationMode.
     */
    fun getDEFAULT_MODE(): ToolbarNavigationMode {
        return defaultMode
    }

    enum class ToolbarStyle {
        LIGHT,
        DARK
    }

    /**
     * Returns the fixed default, not the current style.
     */
    fun getDEFAULT_STYLE(): ToolbarStyle {
        return defaultStyle
    }

    fun setBarBackgroundAlpha(alpha: Int) {
        // Drawable alpha runs from 0 (transparent) to 255 (opaque); rlBarFather must already have
        // a background for this to work.
        binding.rlBarFather.background.alpha = alpha
    }

    fun setBarBackgroundColor(color: Int) {
        binding.rlBarFather.setBackgroundColor(color)
    }

    fun setCenterBold(isBold: Boolean) {
        // Fake bold is a synthetic stroke on the paint, not a bold typeface.
        binding.tvToolBarCenter.paint.isFakeBoldText = isBold
    }

    fun setCenterOnClickListener(nl: OnClickListener?) {
        binding.tvToolBarCenter.setOnClickListener(nl)
    }

    fun setCenterText(title: Any) {
        // A String is shown as it is and an Int is read as a string resource ID; any other type
        // leaves the title unchanged.
        when (title) {
            is String -> {
                binding.tvToolBarCenter.text = title
            }
            is Int -> {
                binding.tvToolBarCenter.setText(title)
            }
        }
    }

    fun setCenterTextMaxWidth(maxWidth: Int) {
        binding.tvToolBarCenter.maxWidth = maxWidth
    }

    fun setCenterTitleAlpha(alpha: Float) {
        binding.tvToolBarCenter.alpha = alpha
    }

    fun setCenterTitleColor(color: Int) {
        binding.tvToolBarCenter.setTextColor(color)
    }

    fun setCenterVisibility(visibility: Int) {
        binding.tvToolBarCenter.visibility = visibility
    }

    fun setLeftDrawable(res: Any) {
        val drawable = when (res) {
            is Drawable -> res
            is Int -> {
                // A value of 0 means "no icon" and gives null without any resource lookup; a null
                // drawable, whether from 0 or from an unsupported type, clears the left icon
                // below.
                if (res != 0) {
                    ContextCompat.getDrawable(context, res)
                } else {
                    null
                }
            }
            else -> null
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to the
        // intrinsic size first; a freshly loaded drawable has empty bounds and would not show.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        binding.tvToolBarLeft.setCompoundDrawables(drawable, null, null, null)
    }

    fun setLeftOnClickListener(nl: OnClickListener?) {
        binding.tvToolBarLeft.setOnClickListener(nl)
    }

    fun setLeftText(title: Any) {
        when (title) {
            is String -> {
                binding.tvToolBarLeft.text = title
            }
            is Int -> {
                // A value of 0 clears the left text, which is how setNavigationMode removes the
                // close label.
                if (title == 0) {
                    binding.tvToolBarLeft.text = null
                } else {
                    binding.tvToolBarLeft.setText(title)
                }
            }

        }
    }

    fun setMenuIcon(res: Any) {
        val drawable = when (res) {
            is Drawable -> res
            is Int -> {
                ContextCompat.getDrawable(context, res)
            }
            else -> {
                null
            }
        }
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // Only a resolved drawable changes anything: it becomes the menu's right icon and makes
        // the menu visible. An unsupported type leaves both as they were, and nothing in this
        // method hides the menu again.
        drawable?.let {
            binding.tvToolBarMenu.setCompoundDrawables(null, null, drawable, null)
            binding.tvToolBarMenu.visibility = View.VISIBLE
        }
    }

    fun setMenuOnClickListener(nl: OnClickListener?) {
        binding.tvToolBarMenu.setOnClickListener(nl)
    }

    fun setNavigationMode(mode: ToolbarNavigationMode?) {

        // A null mode falls back to the default, and the result is stored so later setToolbarStyle
        // calls reuse it.
        navigationMode = mode ?: defaultMode
        var txtId = 0
        var leftDrawableId = R.drawable.ic_back_light

        // Examples: PUSH_ARROW with DARK gives ic_back_dark and no text. MODAL_CLOSE gives no icon
        // and the toolbar_close text. NO_NAVIGATION_ICON passes 0 for both, which clears the text
        // and the icon.
        when (navigationMode) {
            ToolbarNavigationMode.PUSH_ARROW -> {
                leftDrawableId = when (style) {
                    ToolbarStyle.LIGHT -> {
                        R.drawable.ic_back_light
                    }
                    ToolbarStyle.DARK ->
                        R.drawable.ic_back_dark
                }
            }
            ToolbarNavigationMode.MODAL_CLOSE -> {
                leftDrawableId = 0
                txtId = R.string.toolbar_close
            }
            ToolbarNavigationMode.NO_NAVIGATION_ICON -> {
                leftDrawableId = 0
            }
        }
        // Both calls run for every mode, so whatever the previous mode left on the left control is
        // replaced.
        setLeftText(txtId)
        setLeftDrawable(leftDrawableId)
    }

    fun setRightBold(isBold: Boolean) {
        binding.tvToolBarRight.paint.isFakeBoldText = isBold
    }

    fun setRightClickable(isCanClick: Boolean) {
        binding.tvToolBarRight.isClickable = isCanClick
    }

    fun setRightDrawable(res: Any) {
        val drawable = when (res) {
            is Drawable -> res
            is Int -> {
                ContextCompat.getDrawable(context, res)
            }
            else -> {
                null
            }
        }
        // An unsupported type is ignored and the current right icon stays.
        drawable?.let {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            binding.tvToolBarRight.setCompoundDrawables(null, null, drawable, null)
        }
    }

    fun setRightEnableClick(invoke: (View) -> Unit) {
        // tvToolBarRight has only one click listener, so this wrapper and setRightOnClickListener
        // replace each other.
        setRightOnClickListener {
            invokeCallBackIfEnabled(invoke, it)
        }
    }

    private fun invokeCallBackIfEnabled(invoke: (View) -> Unit, it: View) {
        // The flag is read at click time, so enabling or disabling after registration takes effect
        // on the next click.
        if (rightEnabled) {
            invoke.invoke(it)
        }
    }

    fun setRightOnClickListener(nl: OnClickListener?) {
        binding.tvToolBarRight.setOnClickListener(nl)
    }

    fun setRightShow(isShow: Boolean) {
        if (isShow) {
            binding.tvToolBarRight.visibility = View.VISIBLE
        } else {
            binding.tvToolBarRight.visibility = View.GONE
        }
    }

    fun setRightText(title: Any?) {
        // A String is shown as it is and an Int is read as a string resource; null or any other
        // type leaves the text unchanged.
        when (title) {
            is String -> {
                binding.tvToolBarRight.text = title
            }
            is Int -> {
                binding.tvToolBarRight.setText(title)
            }
        }
    }

    fun setRightTextColor(rightEnabled: Boolean) {
        // Besides choosing the colour, this is the only place that sets the flag checked by the
        // setRightEnableClick wrapper.
        this.rightEnabled = rightEnabled
        if (rightEnabled) {
            setRightTitleColor(ContextCompat.getColor(context, R.color.toolbar_right_enabled))
        } else {
            setRightTitleColor(ContextCompat.getColor(context, R.color.gray_text))
        }
    }

    fun setRightTitleBold(boolean: Boolean) {
        if (boolean) {
            binding.tvToolBarRight.typeface = Typeface.create("System", Typeface.BOLD)
        } else {
            binding.tvToolBarRight.typeface = Typeface.create("System", Typeface.NORMAL)
        }
    }

    fun setRightTitleColor(color: Int) {
        binding.tvToolBarRight.setTextColor(color)
    }

    fun setShowBottomLine(isShow: Boolean) {
        if (isShow) {
            findChildView(R.id.bottom_line_layout).visibility = View.VISIBLE
            binding.bottomLine.visibility = View.VISIBLE
        } else {
            findChildView(R.id.bottom_line_layout).visibility = View.VISIBLE
            binding.bottomLine.visibility = View.GONE
        }
    }

    fun setTitleColor(color: Int) {
        // Colours the left text (tvToolBarLeft), not the centre title.
        binding.tvToolBarLeft.setTextColor(color)
    }

    fun setToolbarStyle(style: ToolbarStyle?) {
        this.style = style ?: defaultStyle
        // Re-applies the stored mode so the back arrow switches between the light and dark icons
        // for the new style.
        setNavigationMode(navigationMode)
    }
}
