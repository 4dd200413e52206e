/*
 * Turns text into a QR code JPEG on disk and sorts scanned URLs into QrCodeType values.
 * saveQrCodeToFile encodes with ZXing into a w×h BitMatrix, copies it to a row-major pixel array
 * and compresses a Bitmap to filePath, reporting whether that succeeded. classify tests the URL
 * against patterns in a fixed order and, for some, picks the type by isFirstPathSegment.
 */
package com.bralanix.foundation

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.io.FileOutputStream
import java.io.IOException

object QRCodeUtil {
    fun saveQrCodeToFile(content: String, w: Int, h: Int, filePath: String): Boolean{
        var saveSuccess = false
        try {
            if (TextUtils.isEmpty(content)) {
                return false
            }
            //配置参数
            val hints:MutableMap<EncodeHintType, Any?> = HashMap()

            // Error correction level H tolerates the most damage, and the margin hint of 0
            // requests no quiet zone around the code.
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"

            //容错级别
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            //设置空白边距的宽度
            hints[EncodeHintType.MARGIN] = 0
            // 生成二维码
            val multiFormatWriter = MultiFormatWriter()
            val bitMatrix: BitMatrix = multiFormatWriter.encode(content, BarcodeFormat.QR_CODE, w, h, hints)

            // 二维矩阵转为一维像素数组
            val pixels = IntArray(w * h)
            for (y in 0 until h) {
                for (x in 0 until w) {
                    // Row-major index: with w = 200, module (x = 3, y = 2) lands at 2*200+3 = 403;
                    // set bits become black, clear ones white.
                    pixels[y * w + x] = when (bitMatrix.get(x, y)) {
                        true -> {
                            Color.BLACK
                        }
                        else -> {
                            Color.WHITE
                        }
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(w, h,
                Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
            // compress returns false on failure, which becomes the result; use closes the stream
            // either way.
            saveSuccess = FileOutputStream(filePath).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            bitmap.recycle()
        } catch (e: WriterException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return saveSuccess
    }

    fun isFirstPathSegment(url: String, path: String): Boolean {
        return try {
            val uri = Uri.parse(url)
            return uri?.let {
                uri.pathSegments?.let { paths ->
                    paths.isNotEmpty() && paths[0] == path
                }
            } ?: false
        } catch (t: Throwable){
            false
        }
    }

    /**
     * Only non-null URLs passing PatternUtil.isHttpUrl are tested; the first pattern found
     * anywhere in the string decides the branch.
     */
    fun classify(qrcodeUrl: String?): QrCodeType {
        if(qrcodeUrl != null && PatternUtil.isHttpUrl(qrcodeUrl)) {
            // When this pattern matches but the first segment is neither "events" nor "signin",
            // later patterns are skipped and the result is OTHERS.
            if("community-events\\.wework".toRegex().containsMatchIn(qrcodeUrl.orEmpty())) {
                if(isFirstPathSegment(qrcodeUrl.orEmpty(), "events")) return QrCodeType.EVENTS
                if(isFirstPathSegment(qrcodeUrl.orEmpty(), "signin")) return QrCodeType.SIGN_IN
            } else if("community-printers\\.wework".toRegex().containsMatchIn(qrcodeUrl.orEmpty())) {
                if(isFirstPathSegment(qrcodeUrl.orEmpty(), "print")) return QrCodeType.PRINTER
            } else if("applink\\.wework".toRegex().containsMatchIn(qrcodeUrl.orEmpty())) {
                // This branch always returns, giving OTHERS when none of the four first segments
                // match.
                return when {
                    isFirstPathSegment(qrcodeUrl.orEmpty(), "store") -> QrCodeType.STORE
                    isFirstPathSegment(qrcodeUrl.orEmpty(), "events") -> QrCodeType.EVENTS
                    isFirstPathSegment(qrcodeUrl.orEmpty(), "print") -> QrCodeType.PRINTER
                    isFirstPathSegment(qrcodeUrl.orEmpty(), "booking") -> QrCodeType.BOOKING
                    else -> QrCodeType.OTHERS
                }
            } else if("weworkgclogin".toRegex().containsMatchIn(qrcodeUrl.orEmpty())) {
                return QrCodeType.WWW_LOGIN
            } else if("pluginlogin".toRegex().containsMatchIn(qrcodeUrl.orEmpty())) {
                return QrCodeType.PLUGIN_LOGIN
            } else if ("""/chinaos/baseService/api/link""".toRegex().containsMatchIn(qrcodeUrl.orEmpty())) {
                return QrCodeType.API_LINK
            } else if ("wework[a-z]*[^\\s][chkmotw]+".toRegex().containsMatchIn(qrcodeUrl.orEmpty())) {
                return QrCodeType.WEWORK_SITE
            }
        }
        return QrCodeType.OTHERS
    }
}
