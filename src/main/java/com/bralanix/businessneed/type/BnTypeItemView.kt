/*
 * A row view for one business need type that inflates its layout and binds it to a
 * BnTypeItemViewModel. Clicks on the row turn into select or edit events in the view model. The
 * row observes these events and forwards them to an optional OnTypeListener. For the free-text
 * entry, the edit is committed by the Done key, by focus loss or by the soft keyboard closing. An
 * edit event moves focus to the text field shortly afterwards.
 */
package com.bralanix.businessneed.type

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.model.BusinessNeedType
import com.bralanix.appkit.utils.SoftKeyboardStateHelper
import com.bralanix.businessneed.databinding.LayoutBusinessNeedTypeItemBinding

class BnTypeItemView constructor(
    bnTypeItem: BusinessNeedType,
    context: Context
) : RelativeLayout(context) {

    interface OnTypeListener {

        fun onTypeSelected(type: BusinessNeedType)

        fun onTypeEdited(type: BusinessNeedType)
    }


    /**
     * When this is null, events are consumed and dropped.
     */
    var onSelectedListener: OnTypeListener? = null

    lateinit var businessNeedType: BusinessNeedType

    private lateinit var binding: LayoutBusinessNeedTypeItemBinding

    /**
     * The type must be assigned before initView, because initView passes it to the view model.
     */
    init {
        businessNeedType = bnTypeItem
        initView(context)
    }

    private fun initView(context: Context) {
        binding = LayoutBusinessNeedTypeItemBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
        )
        binding.viewmodel = BnTypeItemViewModel(context.applicationContext, businessNeedType)
        binding.etOtherType?.let {
            // Done hides the keyboard and commits the edit. The listener returns true for every
            // action, so all editor actions are consumed here.
            it.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val inputMethodManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                    binding.viewmodel?.commitEdit()
                }
                return@setOnEditorActionListener true
            }
            it.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    binding.viewmodel?.onFocusChanged(hasFocus)
                }
            }
        }
        // Observers are registered only when the context is an AppCompatActivity, which serves as
        // the lifecycle owner. With any other context, the listener is never called.
        if (context is AppCompatActivity) {
            binding.viewmodel?.selectEvent?.observe(context, Observer {
                notifyTypeSelected(it)
            })
            binding.viewmodel?.editEvent?.observe(context,
                    Observer {
                        notifyTypeEdited(it)
                    })
        }
        // Done, focus loss and keyboard close can all fire for one edit. commitEdit acts only
        // while editing and then clears that state, so only the first of them commits.
        SoftKeyboardStateHelper(binding.etOtherType)
                .addListener(object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
                    override fun onKeyboardOpened(keyboardHeightInPx: Int) {

                    }

                    override fun onKeyboardClosed() {
                        binding.viewmodel?.commitEdit()
                    }
                })
    }

    private fun notifyTypeSelected(it: ViewEvent<BusinessNeedType>?) {
        // The listener is called only when getContentIfNotHandled yields content.
        it?.getContentIfNotHandled()?.let {
            onSelectedListener?.onTypeSelected(it)
        }
    }

    private fun notifyTypeEdited(it: ViewEvent<BusinessNeedType>?) {
        it?.getContentIfNotHandled()?.let {
            // Focus and the keyboard are requested 100 ms later, while the listener is notified
            // immediately.
            postDelayed({
                focusEditText()
            }, 100)
            onSelectedListener?.onTypeEdited(it)
        }
    }

    private fun focusEditText() {
        binding.etOtherType.requestFocus()
        // Moves the cursor to the end of the text, or to position 0 when the text is null.
        binding.etOtherType.setSelection(binding.etOtherType.text?.length
                ?: 0)
        binding.etOtherType.invalidate()
        val imm = binding.etOtherType.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etOtherType, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Focus changes on the row itself also reach the view model, so when the row loses focus an
     * open edit is committed.
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        binding.viewmodel?.onFocusChanged(gainFocus)
    }
}
