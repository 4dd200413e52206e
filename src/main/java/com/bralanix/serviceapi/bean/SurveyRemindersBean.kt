/*
 * Carries one survey reminder's identifier, creation time, status, link and display texts, and is
 * Serializable so it can be passed whole.
 */
package com.bralanix.serviceapi.bean

import java.io.Serializable

data class SurveyRemindersBean(
    var uuid: String?,
    var createTime: String?,
    var status: String?,
    var surveyLink: String?,
    var reminderCaption: String?,
    var reminderButtonText: String?,
    var surveyPageTitle: String?
): Serializable
