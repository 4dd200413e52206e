package com.bralanix.appkit.oss;

import java.util.List;
import java.util.Map;

/**
 * Result of PictureUpload: the uploaded paths with their urls and the paths that failed, or an
 * error code and message. A Java interface, so Kotlin listeners may declare the parameters with
 * or without nullability (both forms are in use).
 */
public interface UploadListener {
    void onUploadSuccess(Map<String, String> success, List<String> failure);

    void onUploadError(Integer code, String error);
}
