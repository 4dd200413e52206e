/*
 * Holds a label with its text colour and background colour.
 */
package com.bralanix.widgets.dialog

open class DialogColorItem(
  val text: String,
  val textColor: Int,
  val backgroundColor: Int
)
