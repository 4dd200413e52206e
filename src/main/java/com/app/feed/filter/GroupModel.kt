/*
 * Holds a group's title and child strings for the expandable filter list.
 */
package com.app.feed.filter

class GroupModel {
    public var name: String? = null
    public var items: List<String>? = null
}
