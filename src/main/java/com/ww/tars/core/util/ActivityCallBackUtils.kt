/*
 * Helpers that open screens whose results return to the caller under fixed request codes: 2 for
 * the contact picker, 1 for the login route and 3 for single location selection.
 */
package com.ww.tars.core.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.router.Navigator
import java.util.HashMap

object ActivityCallBackUtils {

    /**
     * 申请通讯录权限后打开联系人选择页
     * @param activity
     */
    fun openContact(activity: CommonActivity) {
        activity.performCodeWithPermission(object : CommonActivity.PermissionCallback {
            override fun hasPermission() {
                val intent = Intent(
                    Intent.ACTION_PICK,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                )
                // This runs only once the permission callback reports a grant. The picked contact
                // returns through the activity's onActivityResult with code 2.
                activity.startActivityForResult(intent, 2)
            }

            override fun noPermission() {

            }
        }
            , Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    }

    fun openLogin(context: Context){
        Navigator.navigate(context, "/login/country", requestCode = 1)
    }

    /**
     *选择城市
     * @param context
     */
    fun openCitySelect(context: Context, params: HashMap<String, String>?) {
        val data = Bundle()
        // cityId and cityName are sent under countryCode and countryName. A null map or a missing
        // key sends an empty string.
        data.putString("countryCode", params?.get("cityId") ?: "")
        data.putString("countryName", params?.get("cityName") ?: "")
        Navigator.navigate(context, "/location/select/single", data, requestCode = 3)
    }
}
