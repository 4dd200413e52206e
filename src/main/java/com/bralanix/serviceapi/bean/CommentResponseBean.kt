/*
 * Serializable wrapper that pairs an untyped meta value with a list of comments.
 */
package com.bralanix.serviceapi.bean

import java.io.Serializable

data class CommentResponseBean(val meta:Any,val list:MutableList<CommentBean>):Serializable
