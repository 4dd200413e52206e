package com.bralanix.privacy.model

/**
 * Chooses the report endpoint and the id key sent with it.
 */
enum class ReportType{
    FEED,//动态
    COMMENT,//评论
    USER//用户
}
