/*
 * Turns Intents into flat maps of String values. readContact queries the row the Intent points to,
 * then looks up email and phone number in the contacts provider by contact id. The other methods
 * copy fields out of the Intent's extras. A null Intent gives an empty map, and a missing value is
 * stored as "".
 */
package com.ww.tars.core.util

import android.content.ContentResolver
import android.content.Intent
import android.provider.ContactsContract

import com.bralanix.serviceapi.bean.LocationBean

import java.util.HashMap

object DataConvertUtils {

    /**
     * Gives firstName, email and mobile only when the row exists. A missing Intent, a missing data
     * Uri, a null cursor or an empty cursor gives an empty map.
     */
    fun readContact(intent: Intent?, contentResolver: ContentResolver): HashMap<String, String> {
        val contactInfo = HashMap<String, String>()
        // 获得联系人的ID号
        if (intent != null) {
            val data = intent.data ?: return contactInfo
            val cursor = contentResolver.query(data, null, null, null, null)
                    ?: return contactInfo
            // use closes the cursor on exit, even after an exception, so the isClosed check below
            // finds it already closed.
            cursor.use {
            if (cursor.moveToFirst()) {
                // 读取联系人姓名
                val username = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) ?: ""
                contactInfo["firstName"] = username
                // 读取电子邮件
                val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                val emails = contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=" + contactId, null, null)
                var emailAddress = ""
                emails?.use {
                    // Every email row is read and the last one is kept; with rows a then b the
                    // result is b, and with no rows it stays "".
                    while (it.moveToNext()) {
                        emailAddress = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA1)) ?: ""
                    }
                }
                contactInfo["email"] = emailAddress
                emails?.close()

                // 读取电话号码
                val mobile = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                val phone = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + mobile, null, null)
                var number = ""
                phone?.use {
                    // As with email, the last number row wins.
                    while (phone.moveToNext()) {
                        number = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)) ?: ""
                    }
                }
                // Only dashes and spaces are stripped, so "12-34 56" becomes "123456" while
                // brackets or a plus sign stay.
                contactInfo["mobile"] = number.replace("-", "").replace(" ", "")
                phone?.close()
            }
            }
            if (!cursor.isClosed) {
                cursor.close()
            }
        }
        return contactInfo
    }

    /**
     * Only key is countryCode; missing extras or a missing key give "".
     */
    fun readCountryCode(intent: Intent?): HashMap<String, String> {
        val countryCode = HashMap<String, String>()
        intent?.let {
            countryCode["countryCode"] = it.extras?.getString("countryCode") ?: ""
        }
        return countryCode
    }

    fun readLocationInfo(intent: Intent?): HashMap<String, String> {
        val param = HashMap<String, String>()
        intent?.let {
            // A missing extra casts null to LocationBean? without error, so every key then gets
            // "". An extra of any other type throws ClassCastException.
            val location = it.getSerializableExtra("location") as LocationBean?
            param["cityId"] = location?.cityId ?: ""
            param["cityName"] = location?.cityName ?: ""
            param["id"] = location?.id ?: ""
            param["name"] = location?.name ?: ""
            param["address1"] = location?.address1 ?: ""
            param["mainBarLocation"] = location?.mainBarLocation ?: ""
        }
        return param
    }

    fun readCityInfo(intent: Intent?): HashMap<String, String> {
        val param = HashMap<String, String>()
        intent?.let {
            // Reads the same "location" extra as readLocationInfo but copies the uuid-based fields
            // instead of id, address1 and mainBarLocation.
            val location = it.getSerializableExtra("location") as LocationBean?
            param["cityUuid"] = location?.cityUuid ?: ""
            param["cityName"] = location?.cityName ?: ""
            param["uuid"] = location?.uuid ?: ""
            param["name"] = location?.name ?: ""
        }
        return param
    }
}
