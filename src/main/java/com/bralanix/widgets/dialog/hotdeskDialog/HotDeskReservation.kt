/*
 * Holds one row of reservation data; every field is mutable and nullable.
 */
package com.bralanix.widgets.dialog.hotdeskDialog

data class HotDeskReservation(
    var title: Int?,
    var desc: String?,
    var type: Int?
)
