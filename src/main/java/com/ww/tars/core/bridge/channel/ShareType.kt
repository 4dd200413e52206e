/*
 * Lists the share type strings a page can send in the "type" parameter; ShareChannel only handles
 * the WeChat URL, mini program and invoice values.
 */
package com.ww.tars.core.bridge.channel

enum class ShareType(val value:String){
    TYPE_WECHAT_MINI_PROGRAM_SHARING("type_wechat_mini_program_sharing"),
    TYPE_WECHAT_URL_SHARING("type_wechat_url_sharing"),
    TYPE_POSTER_SHARING("type_poster_sharing"),
    TYPE_SMS_SHARING("type_sms_sharing"),
    TYPE_EMAIL_SHARING("type_email_sharing"),
    TYPE_FAPIAO_SHARING("type_fapiao_sharing"),
}
