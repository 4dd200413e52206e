/*
 * Maps the integer codes 1 to 4 to arrow sides; fromValue returns LEFT for any other code.
 */
package com.bralanix.accountBase.widget

enum class Direction(val value: Int) {
    LEFT(1),
    TOP(2),
    RIGHT(3),
    BOTTOM(4);

    companion object {
        fun fromValue(value: Int): Direction {
            for (direction in values()) {
                if (value == direction.value) {
                    return direction
                }
            }
            return LEFT
        }
    }
}
