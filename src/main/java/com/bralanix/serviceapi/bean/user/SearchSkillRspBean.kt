/*
 * Wraps a list of SkillBean; the list reference itself can be reassigned.
 */
package com.bralanix.serviceapi.bean.user

import com.bralanix.serviceapi.bean.SkillBean

data class SearchSkillRspBean(var skills: List<SkillBean>)
