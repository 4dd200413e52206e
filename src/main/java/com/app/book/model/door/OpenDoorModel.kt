/*
 * Holds a door code and an open flag, both starting null and settable only inside the class.
 */
package com.app.book.model.door

class OpenDoorModel{
    var doorCode: String? = null
        private set
    var open: Boolean? = null
        private set
}
