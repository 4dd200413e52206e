/*
 * Declares six enum constants naming native path keys, with no other members.
 */
package com.ww.tars.core.bridge.channel

enum class NativePathKey {
    PATH_KEY_EVENT_DETAIL,
    PATH_KEY_ID_CARD_VERIFY,
    PATH_KEY_CARD_BINDING,
    PATH_KEY_PASS_BOOKING,
    PATH_OPEN_DOOR_SELECTOR,
    PATH_KEY_ROOM_BOOKING
}
