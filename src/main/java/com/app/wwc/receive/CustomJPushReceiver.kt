/*
 * Declares a JPush message receiver that adds nothing to the library's base behavior.
 */
package com.app.wwc.receive

import cn.jpush.android.service.JPushMessageReceiver

class CustomJPushReceiver : JPushMessageReceiver()
