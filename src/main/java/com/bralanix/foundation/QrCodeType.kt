/*
 * Categories that QRCodeUtil.classify assigns to scanned URLs, with OTHERS as fallback.
 */
package com.bralanix.foundation

enum class QrCodeType { EVENTS, SIGN_IN, PRINTER, STORE, WWW_LOGIN, WEWORK_SITE, OTHERS, API_LINK, PLUGIN_LOGIN, BOOKING }
