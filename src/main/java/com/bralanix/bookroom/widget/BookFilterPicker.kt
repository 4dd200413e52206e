/*
 * Turns a number picker into a list of text labels and tells a listener which label is chosen.
 * setDisplayItems must run before the select methods, because it sets the range and the displayed
 * values they index into. A selection made by scrolling is reported after a short delay with
 * fromUser true, and a selection made in code is reported at once with fromUser false.
 */
package com.bralanix.bookroom.widget

import android.content.Context
import android.util.AttributeSet
import com.github.jdsjlzx.util.WeakHandler
import com.bralanix.widgets.numberpicker.NumberPicker

class BookFilterPicker(context: Context, attrs: AttributeSet) : NumberPicker(context, attrs) {
    interface BookFilterPickerListener {
        fun onValueSelected(value: String, index: Int, fromUser: Boolean)
    }

    private var filterListener: BookFilterPickerListener? = null

    init {
        initAttributes(context, attrs)
    }

    private val handler: WeakHandler = WeakHandler()

    private fun initAttributes(context: Context, attrs: AttributeSet) {}

    fun setBookFilterPickerListener(listener: BookFilterPickerListener) {
        filterListener = listener
    }

    /**
     * The first item keeps its text, and the others get a space and the suffix: ["Any", "4"] with
     * the suffix "people" shows "Any" and "4 people". A null list leaves the picker unchanged.
     */
    fun setDisplayItems(items: List<String>?, suffix: String? = null) {
        items?.let {
            val displayItem = items.mapIndexed { index, item ->
                when (index) {
                    0 -> item
                    else -> if (suffix != null && suffix.isNotEmpty()) "$item $suffix" else item
                }
            }
            val displayArray = displayItem.toTypedArray()
            minValue = 0
            maxValue = displayArray.size - 1
            displayedValues = displayArray
            wrapSelectorWheel = false
            isFocusableInTouchMode = true
            isFocusable = true
            setOnScrollListener { picker, scrollState ->
                when (scrollState) {
                    // When the scroll state is 0, the report waits 250 ms on the weak handler and
                    // reads the picker's value at that time, not the value at the moment scrolling
                    // stopped.
                    0 -> handler.postDelayed({ filterListener?.onValueSelected(displayArray[picker.value], picker.value, true) }, 250L)
                }
            }
        }
    }

    /**
     * Matches against the displayed labels, including any suffix, and takes the first exact match,
     * so a duplicate label resolves to its earliest position. With no match, -1 is assigned to
     * value. A null value or no displayed values changes nothing.
     */
    fun setCurrentDisplayValue(value: String?) {
        val valueArray = displayedValues
        value?.let {
            if (valueArray != null) {
                var selectIndex = -1
                for (index in valueArray.indices) {
                    if (valueArray[index] == value) {
                        selectIndex = index
                        break
                    }
                }
                this.value = selectIndex
            }
        }
    }

    /**
     * Sets the position, then reports the label at the picker's resulting value with fromUser
     * false.
     */
    fun selectValue(position: Int) {
        value = position
        filterListener?.let {
            val displayArray = displayedValues
            it.onValueSelected(displayArray[value], value, false)
        }
    }

    /**
     * Works like setCurrentDisplayValue, then reports whatever position is current with fromUser
     * false.
     */
    fun selectDisplayValue(result: String?) {
        setCurrentDisplayValue(result)
        filterListener?.let {
            val displayArray = displayedValues
            it.onValueSelected(displayArray[value], value, false)
        }
    }
}
