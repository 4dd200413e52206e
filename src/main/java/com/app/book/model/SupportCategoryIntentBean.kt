package com.app.book.model

import java.io.Serializable

/**
 * The chosen support category (id, display name and the value the backend receives), passed
 * between the support screens under "supportCategory".
 */
class SupportCategoryIntentBean : Serializable {
    var id: String? = null
    var name: String? = null
    var value: String? = null
}
