/*
 * Subclasses the JPush JCommonService without adding or overriding any members.
 */
package com.app.wwc.service

import cn.jpush.android.service.JCommonService

class CustomJPushService : JCommonService()
