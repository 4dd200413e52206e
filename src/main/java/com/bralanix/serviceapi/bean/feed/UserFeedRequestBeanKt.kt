/*
 * Declares the default feed type used by both feed request beans.
 */
@file:JvmName("UserFeedRequestBeanKt")

package com.bralanix.serviceapi.bean.feed

const val FEED_TYPE_DEFAULT = "DEFAULT"
