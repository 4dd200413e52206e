package com.app.user.model

/**
 * A skill found by the skill search: its id and display name.
 */
data class UserSkill(val id: String, val name: String)
