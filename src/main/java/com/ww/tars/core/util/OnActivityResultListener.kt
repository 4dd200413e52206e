/*
 * Callback that hands over an activity result: request code, result code and optional data.
 */
package com.ww.tars.core.util

import android.content.Intent

interface OnActivityResultListener {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
