/*
 * Serializable record of a support contact returned by getSupportHelper.
 */
package com.app.book.model

import java.io.Serializable

data class SupportHelper (var id:String?,var uuid:String?,var nickName:String?,var photo:String?,var imAccId:String?,var title:String?):Serializable
