/*
 * Member search paging and query values, which default to page 1, size 10 and an empty query.
 */
package com.bralanix.serviceapi.bean.bookroom

class SearchMemberRequestParams{

    var page: Int = 1

    var size: Int = 10

    var q: String = ""
}
