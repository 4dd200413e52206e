/*
 * Enumerates the five key card status values as plain constants.
 */
package com.bralanix.appkit.model

enum class KeyCardStatus {
    ACTIVE,
    NOTACTIVE,
    TOACTIVE,
    ACTIVEFAILED,
    HASCARD_FACE
}
