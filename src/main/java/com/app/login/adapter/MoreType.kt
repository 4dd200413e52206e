/*
 * The two options a MoreAdapter row can report when tapped.
 */
package com.app.login.adapter

enum class MoreType {
    ANOTHER_PHONE, REGISTER
}
