/*
 * Builds a password field from an inflated layout: a background image, an EditText, a clear button
 * and an eye toggle. The view registers itself as the input's TextWatcher and as both buttons'
 * click listener. Typing swaps the background between the default and inputting resources and
 * shows or hides the clear button, while the eye swaps the input between masked and plain text.
 * Resource IDs for backgrounds, icons, hint, colours and cursor come from styleable attributes
 * with built-in defaults, and setters can replace them later. setError chooses among the three
 * backgrounds based on whether any text is present.
 */
package com.bralanix.appkit.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ReflectUtils
import com.bralanix.appkit.R

/** 密码输入控件
 */
class PasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener, TextWatcher {

    // 背景ImageView
    private val backgroundView: ImageView

    // 文本输入框
    private val input: EditText

    // 清除框
    private val clearView: ImageView

    // 显示明文或隐藏明文的按钮
    private val eyeIcon: ImageView

    // 密码默认隐藏
    private var passwordVisible = false

    // 默认背景
    @DrawableRes
    private var defaultBackgroundRes = R.drawable.bg_password_default

    // 正在输入背景
    @DrawableRes
    private var inputtingBackgroundRes = R.drawable.bg_password_inputting

    // 输入有错背景
    @DrawableRes
    private var errorBackgroundRes = R.drawable.bg_password_error

    // 清除按钮背景
    @DrawableRes
    private var clearIconRes = R.drawable.ic_password_clear

    // 眼睛睁开背景
    @DrawableRes
    private var encryptOnIconRes = R.drawable.ic_password_eye_open

    // 眼睛闭上背景
    @DrawableRes
    private var encryptOffIconRes = R.drawable.ic_password_eye_close

    // 提示信息
    @StringRes
    private var hintRes = R.string.password_hint

    // 字体颜色
    @ColorRes
    private var textColorRes = R.color.password_text

    // 提示文字颜色
    @ColorRes
    private var hintColorRes = R.color.gray_text

    // 光标颜色
    @DrawableRes
    private var cursorDrawableRes = R.drawable.password_cursor

    override fun onClick(v: View) {
        // Both buttons share this listener and are told apart by view ID; clicks from any other ID
        // are ignored.
        if (v.id == R.id.iv_clear) {
            // 点击的是清除输入内容按钮
            input.setText("")
            clearView.visibility = View.GONE
        } else if (v.id == R.id.iv_eye) {
            // 点击的是眼睛按钮,需要显示输入明文或密码
            if (passwordVisible) {
                // 密码处于显示状态,点击按钮后要隐藏密码
                eyeIcon.setImageResource(encryptOffIconRes)
                input.transformationMethod = PasswordTransformationMethod.getInstance()
                //把光标位置设置到最后
                input.setSelection(input.length())

                // 切换为隐藏状态
                passwordVisible = false
            } else {
                // 密码处于隐藏状态,需要显示密码
                eyeIcon.setImageResource(encryptOnIconRes)
                // HideReturnsTransformationMethod shows the characters plainly and only
                // substitutes carriage returns.
                input.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Keeps the cursor at the end after the transformation method changes, as in the
                // masking branch.
                input.setSelection(input.length())

                // 切换成显示状态
                passwordVisible = true
            }
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the field's full text rather than the changed span, so programmatic changes count
        // too. Any change therefore replaces an error background set by setError with the
        // inputting or default one.
        if (input.text.toString().isNotEmpty()) {
            backgroundView.setBackgroundResource(inputtingBackgroundRes)
            clearView.visibility = View.VISIBLE
        } else {
            clearView.visibility = View.GONE
            backgroundView.setBackgroundResource(defaultBackgroundRes)
        }
    }

    override fun afterTextChanged(editable: Editable?) {
    }

    init {
        // Inflating with this as the root attaches the layout here. The view fields are assigned
        // in this block, after the default resource fields above have already been initialized.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_view_input_password, this)
        eyeIcon = view.findViewById(R.id.iv_eye)
        backgroundView = view.findViewById(R.id.iv_bg)

        // 眼睛按钮设置点击事件
        eyeIcon.setOnClickListener(this)
        clearView = view.findViewById(R.id.iv_clear)

        clearView.setOnClickListener(this)
        input = view.findViewById(R.id.input)

        // Registering before any text is set means every later change updates the background and
        // the clear button.
        input.addTextChangedListener(this)
        // If attrs is null or an attribute is absent, each getResourceId below returns the current
        // field value, so the defaults stand.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText)

        // CustomizeAttribute一系列的属性
        defaultBackgroundRes = ta.getResourceId(
            R.styleable.PasswordEditText_defaultBackground, defaultBackgroundRes
        )
        inputtingBackgroundRes = ta.getResourceId(
            R.styleable.PasswordEditText_inputtingBackground, inputtingBackgroundRes
        )
        errorBackgroundRes = ta.getResourceId(
            R.styleable.PasswordEditText_errorBackground, errorBackgroundRes
        )
        clearIconRes = ta.getResourceId(R.styleable.PasswordEditText_clearIcon, clearIconRes)
        encryptOnIconRes =
            ta.getResourceId(R.styleable.PasswordEditText_encryptOnIcon, encryptOnIconRes)
        encryptOffIconRes =
            ta.getResourceId(R.styleable.PasswordEditText_encryptOffIcon, encryptOffIconRes)
        hintRes = ta.getResourceId(R.styleable.PasswordEditText_hintText, hintRes)
        textColorRes = ta.getResourceId(R.styleable.PasswordEditText_textColor, textColorRes)
        hintColorRes = ta.getResourceId(R.styleable.PasswordEditText_textColorHint, hintColorRes)
        cursorDrawableRes =
            ta.getResourceId(R.styleable.PasswordEditText_cursorDrawable, cursorDrawableRes)
        // 先回收资源
        ta.recycle()

        // 光标颜色
        try {
            // Writes the EditText's private mCursorDrawableRes field by reflection. Any exception
            // is printed, and construction continues with the cursor unchanged.
            val objReflect = ReflectUtils.reflect(input)
            objReflect.field("mCursorDrawableRes", cursorDrawableRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 字体颜色
        input.setTextColor(context.getColor(textColorRes))
        // 提示文字颜色
        input.setHintTextColor(context.getColor(hintColorRes))
        // 设置清除按钮图标
        setClearIcon(clearIconRes)
        // 设置提示文字
        input.hint = context.getText(hintRes)
        // 设置输入框默认背景
        setDefaultBackgroundDrawableRes(defaultBackgroundRes)
        // 设置隐藏密码默认状态
        eyeIcon.setImageResource(encryptOffIconRes)

        //设置遮掩密码样式
        input.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    /**
     * 添加输入框文本监听
     */
    fun addTextWatcher(addTextWatcher: TextWatcher) {
        // External watchers run in addition to this view's own watcher, which stays registered.
        input.addTextChangedListener(addTextWatcher)
    }

    /**
     * 移除输入框文本监听
     */
    fun removeTextWatcher(removeTextWatcher: TextWatcher) {
        // Removal needs the same instance that was passed to addTextWatcher.
        input.removeTextChangedListener(removeTextWatcher)
    }


    fun setClearIcon(@DrawableRes resId: Int) {
        clearIconRes = resId
        // The icon is applied at once, but the button's visibility is still driven by
        // onTextChanged.
        clearView.setImageResource(resId)
    }

    /**
     * 设置输入框默认背景
     *
     * @param drawableRes 图片资源
     */
    fun setDefaultBackgroundDrawableRes(@DrawableRes drawableRes: Int) {
        defaultBackgroundRes = drawableRes
        // Applied at once even if text is present; the next text change or setError call reapplies
        // the background that matches the current state.
        backgroundView.setBackgroundResource(drawableRes)
    }

    /**
     * 隐藏密码状态的图标
     *
     * @param resId icon图片资源
     */
    fun setEncryptOffIcon(@DrawableRes resId: Int) {
        // Only stored: the eye image changes at the next toggle to hidden, not now.
        encryptOffIconRes = resId
    }

    /**
     * 显示密码状态的图标
     *
     * @param resId icon图片资源
     */
    fun setEncryptOnIcon(@DrawableRes resId: Int) {
        // Only stored: used the next time the eye switches to visible text.
        encryptOnIconRes = resId
    }

    /**
     * 是否是错误
     *
     * @param isError `true`表示错误状态背景，`false`表示正常状态背景
     */
    fun setError(isError: Boolean) {
        // The error background needs text. setError(true) on an empty field gives the default
        // background, and setError(false) with text gives the inputting one.
        if (isError) {
            if (input.text.toString().isNotEmpty()) {
                backgroundView.setBackgroundResource(errorBackgroundRes)
            } else {
                backgroundView.setBackgroundResource(defaultBackgroundRes)
            }
        } else {
            if (input.text.toString().isNotEmpty()) {
                backgroundView.setBackgroundResource(inputtingBackgroundRes)
            } else {
                backgroundView.setBackgroundResource(defaultBackgroundRes)
            }
        }
    }

    /**
     * 设置错误状态时的背景
     *
     * @param drawableRes 图片资源
     */
    fun setErrorBackgroundDrawableRes(@DrawableRes drawableRes: Int) {
        errorBackgroundRes = drawableRes
        // Shown at once, whatever the text; the next text change or setError call replaces it.
        backgroundView.setBackgroundResource(drawableRes)
    }

    /**
     * 设置正在输入状态的背景
     *
     * @param drawableRes 图片资源
     */
    fun setInputtingBackgroundDrawableRes(@DrawableRes drawableRes: Int) {
        // Only stored; it takes effect on the next text change, or on setError(false) while text
        // is present.
        inputtingBackgroundRes = drawableRes
    }

    /**
     * 获取输入框的内容
     *
     * @return 输入框的内容
     */
    val text: String
        get() = input.text.toString()
}
