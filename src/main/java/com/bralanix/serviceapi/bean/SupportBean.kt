/*
 * Describes one support entry: an id, a category, question text and a link, all nullable.
 */
package com.bralanix.serviceapi.bean

data class SupportBean(var id: String?, var category: SupportCategoryBean?, var question: String?, var link: String?)
