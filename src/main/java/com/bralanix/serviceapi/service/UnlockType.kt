/*
 * Lists the unlock types as plain enum constants without extra data.
 */
package com.bralanix.serviceapi.service

enum class UnlockType {
    APP,NFC,QR_CODE,NFC_QR,FACE
}
