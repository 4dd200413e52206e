/*
 * Callbacks the item view model uses to hand status changes, deletion, translation and user
 * blocking to its host.
 */
package com.bralanix.appkit.widget.businessneed

interface IBusinessNeedItemListener {

    fun changeStatus(businessNeedId: String, status: String)

    fun delete(businessNeedId: String)

    fun translate(businessNeedId: String, postType: String, language: String)

    fun setUserBlocked(userId: String, isBlocked: Boolean)
}
