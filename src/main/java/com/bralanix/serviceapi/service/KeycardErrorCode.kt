/*
 * Holds keycard error codes, each enum constant carrying its numeric code.
 */
package com.bralanix.serviceapi.service

/**
 * 配套keycard
 * */
enum class KeycardErrorCode(val code:Int) {
    ERROR_AUTHORITATIVE_DATA_THREE(1748)//授权数据有误，3
}
