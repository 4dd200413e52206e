/*
 * Serializable model whose title may hold any value or null.
 */
package com.app.user.viewmodel

import com.bralanix.serviceapi.bean.BaseModel

import java.io.Serializable

class CompanyRoleModel(var title: Any?) : BaseModel(), Serializable
