/*
 * Enumerates the three dialog selection modes, with NONE meaning no selection.
 */
package com.bralanix.bookroom

enum class DialogSelectType {
    DOUBLE_CONFIRM, SWITCH_SELECT, NONE
}
