/*
 * Collects stateless Android helpers for the clipboard, network and GPS state, the soft keyboard,
 * calendar, email, dialer, browser and settings intents, manifest meta-data and email validation.
 * Most intent launchers catch their exceptions and only print a stack trace, so callers get no
 * failure signal. findActivity unwraps ContextWrapper chains for hideSoftInput and sendEmail. The
 * delayed keyboard helpers post to a Handler on the calling thread and run 200 ms later.
 */
package com.bralanix.appkit.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Handler
import android.provider.CalendarContract
import android.provider.Settings
import android.text.ClipboardManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import com.bralanix.appkit.R
import com.bralanix.appkit.base.CommonActivity
import java.util.regex.Pattern

object AppUtil {

    @JvmStatic
    fun copyToClipboard(content: String, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Trims characters at or below ' ' from both ends: the first phase advances startPos to
        // the first non-blank character, the second walks endPos back. Example: "  ab \n" becomes
        // "ab"; an empty or all-blank string ends with startPos past endPos and copies "".
        var startPos = 0
        var endPos = content.length - 1
        var flag = false
        while (startPos <= endPos) {
            val ifBlank = if (!flag) content[startPos] <= ' ' else content[endPos] <= ' '
            if (!flag) {
                if (!ifBlank) {
                    flag = true
                } else {
                    startPos++
                }
            } else {
                if (!ifBlank) {
                    break
                } else {
                    endPos--
                }
            }
        }
        clipboard.text = content.subSequence(startPos, endPos + 1).toString()
    }

    private fun getActiveNetwork(context: Context?): NetworkInfo? {
        // A null context makes the non-null cast throw, and the catch turns that into null, as it
        // does for any other failure.
        return try {
            (context?.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager).activeNetworkInfo
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun isGpsEnabled(activity: CommonActivity): Boolean {
        val locationManager = activity.applicationContext?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false

    }

    @JvmStatic
    fun hasLocationPermission(activity: CommonActivity): Boolean {
        // Passes both coarse and fine location to the activity's allPermissionsGranted check.
        return activity.allPermissionsGranted(arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ))
    }

    @JvmStatic
    fun hideSoftInput(context: Context?) {
        val imm = context?.applicationContext?.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager

        // Whenever the input method is active, the context is unwrapped to its Activity; without
        // one, nothing is hidden.
        if (imm.isActive) {
            // findActivity throws ClassCastException when no Activity is found in the wrapper
            // chain; that case becomes null and nothing is hidden.
            val activity = try { findActivity(context!!) } catch (e: ClassCastException) { null }
            // Without a focused view in the activity there is no token, and the call is skipped.
            val windowToken = activity?.currentFocus?.windowToken
            windowToken?.let { imm.hideSoftInputFromWindow(windowToken, 0) }
        }
    }

    @JvmStatic
    fun hideSoftInputForView(view: View) {
        val imm = view.context?.applicationContext?.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        if (imm.isActive) {
            // Uses the view's own window token, so no Activity lookup is needed.
            view.windowToken?.let { imm.hideSoftInputFromWindow(it, 0) }
        }
    }

    /**
     * InputMethodManager 在调用显示键盘方法时, 要确保 EditText 已经获取焦点
     * 由于在 Activity 生命周期, 特别是在 onCreate 方法时，焦点始终无法及时获取
     * 所以提供该方法，延时显示焦点。
     */
    @JvmStatic
    fun showSoftInputDelayed(context: Context?, editText: EditText?) {
        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one. The null checks run only when the posted task executes.
        Handler().postDelayed({ showSoftInput(context, editText) }, 200)
    }

    private fun showSoftInput(context: Context?, editText: EditText?) {
        if (context == null || editText == null)
            return
        // Focus is requested first because showing the keyboard needs a focused view.
        focusView(editText)
        val imm = context.applicationContext
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
    }

    @JvmStatic
    fun addCalendarEvent(activity: Activity, startTime: Long, endTime: Long, title: String?, description: String?, address: String?) {
        try {
            val eventIntent = Intent(Intent.ACTION_EDIT)
                .setType("vnd.android.cursor.item/event")
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.DESCRIPTION, description)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, address)
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
            // Tries the edit screen for a new event item first; times are epoch milliseconds as
            // CalendarContract expects.
            activity.startActivity(eventIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            try {
                // Fallback when nothing handles ACTION_EDIT: the same extras are sent as an insert
                // on the events URI; if that also fails, the error is only printed.
                val eventIntent = Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                    .putExtra(CalendarContract.Events.TITLE, title)
                    .putExtra(CalendarContract.Events.DESCRIPTION, description)
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, address)
                    .putExtra(
                        CalendarContract.Events.AVAILABILITY,
                        CalendarContract.Events.AVAILABILITY_BUSY
                    )
                activity.startActivity(eventIntent)
            } catch (e2: ActivityNotFoundException) {
                e2.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun sendEmail(context: Context, email: String, subject: String? = "", text: String? = "") {
        try {
            val mailAddress = if (email.indexOf("mailto:") != -1) email else "mailto:$email"
            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(mailAddress))
            // A null or empty subject or body is left out of the intent.
            if (!TextUtils.isEmpty(subject)) {
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject) // mail subject
            }
            if (!TextUtils.isEmpty(text)) {
                emailIntent.putExtra(Intent.EXTRA_TEXT, text) // mail body
            }
            // Checking for a handler first shows a toast instead of throwing
            // ActivityNotFoundException; if findActivity fails for a non-Activity context, the
            // outer catch absorbs it.
            if (emailIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(emailIntent)
            } else {
                ToastUtil.getInstance().showToast(
                    AppUtil.findActivity(context),
                    context.resources.getString(R.string.no_email_client),
                    Toast.LENGTH_LONG
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun focusView(view: View) {
        // Both flags are set so that requestFocus also works on views that are not focusable by
        // default or in touch mode.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.requestFocusFromTouch()
    }

    fun findActivity(context: Context): Activity {
        var current = context
        // Follows baseContext through wrappers, e.g. a ContextThemeWrapper around an Activity
        // yields that Activity. If the chain ends at a non-Activity such as the application
        // context, the cast below throws ClassCastException.
        while (current !is Activity && current is ContextWrapper) {
            current = current.baseContext
        }

        return current as Activity
    }

    fun getMetaData(context: Context, name: String): String? {
        var meta: String? = null
        try {
            val info: ApplicationInfo?
            info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // Returns null for a missing key; any exception, including a null metaData bundle, is
            // printed and also yields null.
            meta = info.metaData.getString(name)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return meta
    }

    @JvmStatic
    fun openLocationSettings(activity: Activity) {
        try {
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun openAppSettings(activity: Activity) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", activity.packageName, null)
            // Request code 1 is what the activity's onActivityResult receives when the settings
            // screen returns.
            activity.startActivityForResult(intent, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun dialPhone(context: Context, phone: String) {
        try {
            // Adds "tel:" when it is missing. ACTION_DIAL only opens the dialer with the number
            // filled in and places no call.
            val phoneNum = if (phone.indexOf("tel:") == -1) "tel:" + phone else phone

            val intent = Intent()
            intent.action = Intent.ACTION_DIAL
            val content_url = Uri.parse(phoneNum)
            intent.data = content_url
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isEmailValid(email: String?): Boolean {
        if (email == null || email.isEmpty())
            return false
        // The whole string must match: word characters, an optional [-+.] separated local part,
        // "@", and a domain with at least one dot. "a.b+c@x-y.com" passes, "a@b" fails.
        val p = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")
        val m = p.matcher(email)
        return m.matches()
    }

    fun isGooglePlayStore(context: Context): Boolean {
        // A missing key gives null, which compares as false.
        return getMetaData(context, "target_app_store") == "googleplay"
    }

    fun isNetworkAvailable(context: Context?): Boolean {
        // False when there is no active network or the lookup failed.
        return getActiveNetwork(context)?.isAvailable ?: false
    }

    @JvmStatic
    fun toggleSoftInputDelayed(context: Context?, editText: EditText?) {
        // Same delay and Looper requirement as showSoftInputDelayed.
        Handler().postDelayed({ toggleSoftInput(context, editText) }, 200)
    }

    /**
     * Unlike showSoftInput, a null EditText is allowed. Toggling hides the keyboard if it is
     * already shown.
     */
    private fun toggleSoftInput(context: Context?, editText: EditText?) {
        if (context == null)
            return
        editText?.let { focusView(it) }
        val imm = context.applicationContext
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Passes no show flags and HIDE_NOT_ALWAYS as the hide flag.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
