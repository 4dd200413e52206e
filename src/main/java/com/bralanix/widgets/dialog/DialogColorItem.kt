package com.bralanix.widgets.dialog

/**
 * Holds a label and two ints; it is open so it can be subclassed.
 */
open class DialogColorItem(
  val txt: String,
  val textColor: Int,
  val text: Int
)
