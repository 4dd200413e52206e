/*
 * Callback that receives one response as a map from string keys to string values.
 */
package com.ww.tars.core.util

import java.util.HashMap

public interface OnJsResponseListener {
    fun onResponse(response: HashMap<String, String>)
}
