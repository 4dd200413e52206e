/*
 * Holds one page of invoice rows, with the page number, page size and total counts.
 */
package com.bralanix.serviceapi.bean.invoice

import java.io.Serializable

data class InvoiceBean(
    var rows: ArrayList<InvoiceItemBean>?,
    var page: Int,
    var totalRows: Int,
    var pageSize: Int,
    var totalPages: Int
):Serializable
