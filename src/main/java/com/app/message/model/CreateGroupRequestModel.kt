/*
 * Serializable request holding a group name, invited user ids and a picture.
 */
package com.app.message.model

import java.io.Serializable

class CreateGroupRequestModel :Serializable {

    var groupName: String? = null
    var inviteUserIds: List<String>? = null
    var groupPicture: String? = ""

}
