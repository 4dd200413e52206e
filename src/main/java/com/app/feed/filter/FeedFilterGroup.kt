/*
 * Wraps a FilterModel, reading only its id and keeping nothing.
 */
package com.app.feed.filter

import com.app.feed.model.FilterModel

class FeedFilterGroup(data: FilterModel) {
    init {
        data.id
    }
}
