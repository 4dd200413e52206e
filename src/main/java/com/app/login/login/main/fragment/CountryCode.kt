/*
 * Dialing prefixes for supported regions, stored as digits without a plus.
 */
package com.app.login.login.main.fragment

enum class CountryCode(val code: String) {
    MainLand("86"),
    HK("852")
}
