/*
 * Serializable request body for submitSupportQuestion, with a category and a description.
 */
package com.app.book.model

import java.io.Serializable

class SupportSubmitModel:Serializable{

    var category :String?=null
    var description :String?=null

}
