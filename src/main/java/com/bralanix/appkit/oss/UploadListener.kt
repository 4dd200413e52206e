package com.bralanix.appkit.oss

/**
 * Result of PictureUpload: the uploaded paths with their urls and the paths that failed, or an
 * error code and message.
 */
interface UploadListener {
    fun onUploadSuccess(success: Map<String, String>, failure: List<String>)

    fun onUploadError(code: Int?, error: String?)
}
