/*
 * Holds the observable state of one type row. Type id 1 is the editable free-text entry, and every
 * other type can only be selected. A click either starts editing or selects the row and emits
 * selectEvent. commitEdit ends an edit by trimming the text and falling back to a placeholder,
 * then marks the row selected and emits selectEvent. The BusinessNeedType passed in is changed in
 * place.
 */
package com.bralanix.businessneed.type

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.model.BusinessNeedType
import com.bralanix.businessneed.R

class BnTypeItemViewModel constructor(
        private val appContext: Context,
        private val bntype: BusinessNeedType
) : ViewModel() {

    /**
     * The row is editable only for type id 1, and only when the type is neither edited nor
     * selected yet.
     */
    private val isOtherTypeEditable =
            ObservableBoolean(bntype.typeId == 1L
                    && bntype.edited.not()
                    && bntype.selected.not())

    private val isEditing = ObservableBoolean()

    fun getOtherTypeEditable() = isOtherTypeEditable

    fun getEditing() = isEditing

    private val isSelected = ObservableBoolean(bntype.selected)

    fun getSelected() = isSelected

    val displayText = ObservableField<String>(bntype.displayText)

    val selectEvent: MutableLiveData<ViewEvent<BusinessNeedType>> = MutableLiveData()

    val editEvent: MutableLiveData<ViewEvent<BusinessNeedType>> = MutableLiveData()


    /**
     * A type id 1 click always starts editing and emits editEvent, even when the row is already
     * selected. Other types emit selectEvent only on their first click, and nothing here deselects
     * them.
     */
    fun onItemClicked() {
        if (bntype.typeId == 1L) {
            isOtherTypeEditable.set(false)
            isEditing.set(true)
            editEvent.value = ViewEvent(bntype)
        } else if (!isSelected.get()) {
            isSelected.set(true)
            selectEvent.value = ViewEvent(bntype)
        }
    }

    fun onFocusChanged(gainedFocus: Boolean) {
        if (gainedFocus.not()) {
            commitEdit()
        }
    }

    fun commitEdit() {
        // Commits only while editing and clears that flag at the end, so repeated calls after the
        // first do nothing.
        if (bntype.typeId == 1L
                && isEditing.get()
        ) {
            bntype.edited = true
            // For example, "  abc " becomes "abc", and null becomes "".
            val trimmedText = displayText.get()?.trim()?.toString().orEmpty()
            updateDisplayText(trimmedText)
            // an empty entry falls back to the default label
            if (TextUtils.isEmpty(displayText.get())) {
                val placeHolder = appContext.getString(R.string.business_need_type_others)
                updateDisplayText(placeHolder)
            }
            // selectEvent is emitted after the text is final, so the listener sees the committed
            // text.
            isSelected.set(true)
            isEditing.set(false)
            selectEvent.value = ViewEvent(bntype)
        }
    }

    /**
     * Updates both the bound field and the shared type object, and marks the type as edited.
     */
    fun updateDisplayText(newText: String) {
        displayText.set(newText)
        bntype.displayText = newText
        bntype.edited = true
    }
}
