/*
 * Holds observable text, an optional drawable and a text color for one flow message. The full
 * constructor fills all three from a context, resolves the drawable only for a positive resource
 * id and picks the color from messageType.
 */
package com.app.user.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.app.user.R
import com.bralanix.serviceapi.bean.BaseModel
import com.bralanix.serviceapi.bean.SkillBean

/**
 * Text, optional icon and a text color chosen by messageType.
 */
class FlowModel : BaseModel {
    val text = MutableLiveData<String>()
    val icon = MutableLiveData<Drawable>()
    val color = MutableLiveData<Int>()

    constructor(context: Context, message: String?, drawableId: Int = 0, messageType: Int = 0) : this() {
        text.value = message
        // A drawableId of 0 (the default) or any negative id leaves icon without a value, so
        // observers see no icon.
        if (drawableId > 0) {
            icon.value = ContextCompat.getDrawable(context, drawableId)
        }
        // Types 1 to 4 each map to their own color resource. Any other value, such as 0 or 7, gets
        // the default color, so this constructor always sets color.
        when (messageType) {
            1 -> color.value = ContextCompat.getColor(context, R.color.flow_type_1)
            2 -> color.value = ContextCompat.getColor(context, R.color.flow_type_2)
            3 -> color.value = ContextCompat.getColor(context, R.color.flow_type_3)
            4 -> color.value = ContextCompat.getColor(context, R.color.flow_type_4)
            else -> color.value = ContextCompat.getColor(context, R.color.flow_type_default)
        }

    }

    /**
     * Leaves text, icon and color all without values.
     */
    constructor()

    fun applySkill(bean: SkillBean) {

    }


}
