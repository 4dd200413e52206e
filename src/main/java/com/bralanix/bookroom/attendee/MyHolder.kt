/*
 * Caches the views of one attendee row so binding does not search the layout again.
 * AttendeeAdapter reads them through the getters on every bind.
 */
package com.bralanix.bookroom.attendee

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.bookroom.R

class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val avatarView: ImageView
    private val nicknameView: TextView
    private val companyView: TextView
    private val checkBox: CheckBox
    private val masterTag: TextView

    fun getAvatarView() = avatarView
    fun getCheckBox() = checkBox
    fun getCompanyView() = companyView
    fun getNicknameView() = nicknameView
    fun getMasterTag() = masterTag


    /**
     * Runs once when the holder is created, so each view lookup happens only once per holder
     * instead of on every bind.
     */
    init {
        avatarView = itemView.findViewById(R.id.item_attendee_avatar)
        nicknameView = itemView.findViewById(R.id.item_attendee_tv_nickname)
        companyView = itemView.findViewById(R.id.item_attendee_tv_company)
        checkBox = itemView.findViewById(R.id.item_attendee_checkbox)
        masterTag = itemView.findViewById(R.id.item_attendee_master_tag)
    }

}
