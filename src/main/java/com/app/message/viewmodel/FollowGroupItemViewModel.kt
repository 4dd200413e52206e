/*
 * Pairs a section title with its list of follow item view models.
 */
package com.app.message.viewmodel

class FollowGroupItemViewModel(
    val title: String,

    val userList: List<FollowItemViewModel>
)
