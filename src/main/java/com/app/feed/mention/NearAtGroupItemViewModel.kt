/*
 * Pairs a group heading with the users listed under it in the expandable mention list.
 */
package com.app.feed.mention

class NearAtGroupItemViewModel(val groupName: String?, val userList: List<NearAtItemViewModel>)
