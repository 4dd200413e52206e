/*
 * Data holder for a category's id, name and translated name, built on BaseModel.
 */
package com.bralanix.serviceapi.bean

data class CategoryBean(var id: String?, var translated_name: String?, var name: String?) : BaseModel()
