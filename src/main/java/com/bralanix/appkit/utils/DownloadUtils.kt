/*
 * Downloads a URL into the app's external Downloads folder with OkHttp and reports the result
 * through callbacks. The request runs asynchronously, and both callbacks are invoked on OkHttp's
 * background thread, not the main thread. When the saved name ends in pdf, the file is also
 * rendered through Pdf2BitmapUtils, and the first returned bitmap is saved to the gallery as the
 * second callback argument. For any other file, both arguments are the same file.
 */
package com.bralanix.appkit.utils

import android.content.Context
import android.os.Environment
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object DownloadUtils {

    fun downloadFile(
        context: Context,
        url: String,
        callback: (file: File, fakeFile: File) -> Unit,
        errorCallback: (code: Int, message: String) -> Unit
    ) {
        // The name is built from the clock when the call starts, not when the data arrives.
        val saveFile = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            buildFileName(url))
        val okHttpClient = OkHttpClient()
        val request = Request.Builder().url(url).build()
        okHttpClient.newCall(request).enqueue(object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                // Code -2 marks a failure where no response arrived at all.
                errorCallback.invoke(-2, e.message ?: "下载文件报错")
            }
            override fun onResponse(call: Call, response: Response) {
                try {
                    if (!response.isSuccessful) {
                        // A non-2xx response reports its HTTP status code and message, and the
                        // finally block still closes the response after this early return.
                        errorCallback.invoke(response.code, response.message)
                        return
                    }
                    val inputStream: InputStream? = response.body?.byteStream()
                    inputStream?.let {
                        // The body is copied in 4096-byte chunks, and use closes the output stream
                        // even if a read throws. Such an exception then reaches the catch below,
                        // which reports -1.
                        FileOutputStream(saveFile).use { fileOutputStream ->

                            val buffer = ByteArray(4096)
                            var bytesRead: Int
                            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                fileOutputStream.write(buffer, 0, bytesRead)
                            }
                        }
                    }
                    if (saveFile.name.endsWith("pdf")){
                        // This checks the suffix chosen by buildFileName, so a URL ending in .pdf
                        // yields a name like ww_123.pdf and takes this branch.
                        val bitmaps = Pdf2BitmapUtils.renderPdfToBitmaps(saveFile, context)
                        // 保存 fakeFile 到相册
                        val fakeFile = Pdf2BitmapUtils.saveBitmapToGallery(context, bitmaps[0])
                        callback.invoke(saveFile, fakeFile)
                    } else{
                        callback.invoke(saveFile, saveFile)
                    }
                } catch (e: Exception) {
                    errorCallback.invoke(-1, e.message ?: "写入文件报错")
                } finally {
                    response.close()
                }
            }
        })
    }

    private fun buildFileName(url: String): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        val fileName = "ww_${System.currentTimeMillis()}"
        println("文件后缀：$extension")
        // For a URL ending in /doc.pdf at time 123, this returns ww_123.pdf; the extension comes
        // only from the URL text, not from the response type.
        return "$fileName.$extension"
    }

}
