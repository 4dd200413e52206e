package com.bralanix.appkit.utils

import android.graphics.Bitmap
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.widget.ImageView
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileOutputStream

/**
 * Image helpers: OSS image-url formatting (resize parameters for list thumbnails and avatars),
 * sampled decoding, JPEG compression before upload and saving bitmaps.
 */
object BitmapUtil {
    private const val OSS_PROCESS = "x-oss-process=image/resize,"
    const val THUMBNAIL_WIDTH = 750
    const val AVATAR_WIDTH = 200
    private const val MAX_UPLOAD_SIDE = 1920
    private const val JPEG_QUALITY = 80

    /** The url unchanged, or "" for null/blank; local paths and urls with parameters stay as they are. */
    @JvmStatic
    fun formatImageUrl(url: String?): String = url?.trim() ?: ""

    @JvmStatic
    fun getImageUrl(url: String?): String = formatImageUrl(url)

    /** A remote image url asks OSS for a copy at most width pixels wide. */
    @JvmStatic
    @JvmOverloads
    fun resizeImageUrl(url: String?, width: Int = THUMBNAIL_WIDTH): String {
        val formattedUrl = formatImageUrl(url)
        if (!formattedUrl.startsWith("http") || formattedUrl.contains("x-oss-process")) return formattedUrl
        return formattedUrl + (if (formattedUrl.contains('?')) "&" else "?") + OSS_PROCESS + "w_" + width
    }

    @JvmStatic
    fun getResizeUrl(url: String?): String = resizeImageUrl(url)

    @JvmStatic
    fun getAvatarImageUrl(url: String?): String = resizeImageUrl(url, AVATAR_WIDTH)

    /** Decodes the file with a sample size that keeps its width near reqWidth; null if it is no image. */
    @JvmStatic
    fun decodeFileSampled(file: File, reqWidth: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (reqWidth > 0 && bounds.outWidth / (sample * 2) >= reqWidth) sample *= 2
        return BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    /**
     * Writes a JPEG copy of the image, its longer side at most 1920 px, into the cache directory
     * and returns it; the original file is returned when it cannot be decoded.
     */
    @JvmStatic
    fun compressImage(path: String): File {
        val source = File(path)
        val bitmap = decodeFileSampled(source, MAX_UPLOAD_SIDE) ?: return source
        val scale = MAX_UPLOAD_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        } else bitmap
        val out = File(Utils.getApp().cacheDir, "compressed_" + source.nameWithoutExtension + ".jpg")
        saveBitmap(scaled, out)
        if (scaled !== bitmap) scaled.recycle()
        bitmap.recycle()
        return out
    }

    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, file: File): Boolean {
        file.parentFile?.mkdirs()
        return FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
    }

    /** Saves the picture an image view shows into the app's Pictures folder; false when it shows none. */
    @JvmStatic
    fun saveImageView(imageView: ImageView, context: Context): Boolean {
        val bitmap = (imageView.drawable as? BitmapDrawable)?.bitmap ?: return false
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        return saveBitmap(bitmap, File(dir, "IMG_${System.currentTimeMillis()}.jpg"))
    }
}
