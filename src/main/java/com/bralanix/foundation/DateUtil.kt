/*
 * Creates SimpleDateFormat instances and converts between Date, epoch milliseconds and formatted
 * strings. Each method builds its formatters fresh with the device default locale and time zone.
 * Parse and format failures are caught and turned into null, an empty string or 0 depending on the
 * method.
 */
package com.bralanix.foundation

import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {

    //日期格式：ISO8601
    @JvmStatic
    fun formatIsoDateTime(date: Date): String {
        // The trailing Z is literal text; the time is written in the device's local zone, not
        // converted to UTC.
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date) +
                "T" + SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(date) + "Z"
    }

    //将日期Array[yyyy,MM,dd]组合成[yyyy-MM-dd]后返回
    @JvmStatic
    fun formatDateArray(dateArr: IntArray): String? {
        // Needs at least three elements; month and day below 10 get a leading zero, e.g. [12,3,7]
        // gives 12-03-07. Shorter arrays return null.
        if (dateArr.size > 2) {
            return StringBuffer().apply {
                append(dateArr[0].toString())//yyyy
                append("-")
                if (dateArr[1] < 10) {
                    append("0")
                }
                append(dateArr[1].toString())//MM
                append("-")
                if (dateArr[2] < 10) {
                    append("0")
                }
                append(dateArr[2].toString())//dd
            }.toString()
        }
        return null
    }


    @JvmStatic
    fun getNowMillis(formatType: String): Long {
        // Formats now and parses it back, which truncates to the precision of formatType; with
        // "yyyy-MM-dd" the result is local midnight of today.
        val date = Date()
        val dateTime = SimpleDateFormat(formatType, Locale.getDefault()).format(date)
        return parseTime(dateTime, formatType)
    }

    @JvmStatic
    fun nowIsoDateTime(): String {
        val date = Date()
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date) +
                "T" + SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(date) + "Z"
    }

    @JvmStatic
    fun getDayFormat(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    @JvmStatic
    fun getFormat(formatType: String): SimpleDateFormat {
        return SimpleDateFormat(formatType, Locale.getDefault())
    }

    @JvmStatic
    fun getMinuteFormat(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    }

    @JvmStatic
    fun getSecondFormat(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    }

    @JvmStatic
    fun formatMillis(sdfDate: SimpleDateFormat, millis: Long?): String {
        // A null input or a formatting failure both give an empty string.
        if (millis == null) {
            return ""
        }
        return try {
            sdfDate.format(Date(millis))
        } catch (ignore: Exception) {
            ""
        }
    }

    @JvmStatic
    fun toMillisString(sdfDate: SimpleDateFormat, dateTime: String?): String {
        if (TextUtils.isEmpty(dateTime)) {
            return ""
        }

        // A parse failure leaves null here, which ends as an empty string.
        val parseDate = try {
            sdfDate.parse(dateTime)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }

        //把日期字符串转换成毫秒时间戳(只转换到最小单位)
        val millis: Long? = parseDate?.time

        return millis?.toString() ?: ""
    }

    @JvmStatic
    fun parseMillis(sdfDate: SimpleDateFormat, dateTime: String?): Long? {
        if (TextUtils.isEmpty(dateTime)) {
            return null
        }

        val parseDate = try {
            sdfDate.parse(dateTime)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }

        //把日期字符串转换成毫秒时间戳(只转换到最小单位)
        return parseDate?.time
    }

    @JvmStatic
    fun formatTimestamp(sdfDate: SimpleDateFormat, timeMillis: String?): String {
        // Empty text and "0" both mean no timestamp; non-numeric text makes toLong throw, which is
        // caught and gives an empty string.
        if (TextUtils.isEmpty(timeMillis) || timeMillis == "0") {
            return ""
        }
        return try {
            sdfDate.format(Date(timeMillis!!.toLong()))
        } catch (ignore: Exception) {
            ""
        }
    }

    @JvmStatic
    fun getTimeFormat(): SimpleDateFormat {
        return SimpleDateFormat("HH:mm", Locale.getDefault())
    }


    //语言不是英文，使用中文的格式得到当前的时间
    //语言是英文，就使用英文的
    fun formatByLanguage(languageType:String,cnFormatType:String,enFormatType:String):String{
        var mFormat:SimpleDateFormat? = null
        var formattedNow = ""
        try {
            // Only the exact code en_US selects enFormatType. An invalid pattern makes getFormat
            // throw, which is caught, leaving the result empty.
            mFormat = if(languageType == "en_US"){//本地语言是英文
                getFormat(enFormatType)
            }else{
                getFormat(cnFormatType)
            }
            formattedNow = mFormat.format(Date())
        }catch (e:Exception){
            e.printStackTrace()
        }
        return formattedNow
    }

    //使用ISO8601取一个月前的当前时间
    @JvmStatic
    fun getLastMonthIsoDateTime(): String {
        val sdfYMD = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val sdfHMS = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

        val nowDate = Date()//当前时间
        val calendar = Calendar.getInstance()
        calendar.time = nowDate//当前时间存入日历实例
        // Calendar clamps the day when the previous month is shorter, e.g. the 31st becomes the
        // 30th of a 30-day month.
        calendar.add(Calendar.MONTH, -1)//月份-1
        val addDate = calendar.time//获得add后的time

        // 日期字符串拼接时间字符串（HH:mm:ss），拼接连接符T，拼接尾字符Z
        return sdfYMD.format(addDate) + "T" + sdfHMS.format(addDate) + "Z"
    }

    @JvmStatic
    fun getMillisFormat(): SimpleDateFormat {
        // Has no zone suffix, unlike getIsoMillisZFormat, which expects a literal Z.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
    }

    @JvmStatic
    fun getIsoMillisZFormat(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    }

    @JvmStatic
    fun parseTime(strTime: String, formatType: String): Long {
        val date = try {
            getFormat(formatType).parse(strTime)
        } catch (e: ParseException) {
            e.printStackTrace()
            null//解析不正确时返回null
        }
        // Unparseable input gives 0 rather than null, so callers cannot tell a failure from the
        // epoch itself.
        return date?.time ?: 0
    }
}
