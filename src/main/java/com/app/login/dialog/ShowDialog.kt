/*
 * Groups the entry points that build, set up and show this module's dialogs. showSpacePrompt picks
 * one of two two-button prompts based on source. The other functions each build a dialog through
 * its Builder, make it closable by back press and by an outside tap, pass it to
 * DialogUtil.setupDialog, and then show it.
 */
package com.app.login.dialog

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.app.login.R
import com.blankj.utilcode.util.ActivityUtils
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.showDoubleButtonDialog
import com.bralanix.widgets.dialog.DialogUtil
import com.ww.tars.core.util.startPlayground
import java.util.HashMap

object ShowDialog {

    fun showSpacePrompt(context: Context, source: String) {
        val activity = ActivityUtils.getActivityByContext(context)
        // Only the exact source "MemberTypeGoRoom" gets the room-booking prompt; any other value
        // gets the posting prompt.
        if (source == "MemberTypeGoRoom") {
            // If the context does not resolve to a FragmentActivity, nothing is shown and no error
            // is raised; the same holds in the else branch.
            if (activity is FragmentActivity) {
                activity.showDoubleButtonDialog(
                    context.getString(R.string.space_go_book_room_prompt_view_title),
                    context.getString(R.string.space_go_book_room_prompt_view_sub_title),
                    context.getString(R.string.space_go_book_room_prompt_view_is_not_member),
                    context.getString(R.string.space_go_book_room_prompt_view_is_member),
                    leftClick = {
                        AnalyticsUtil.logTrackEvent("click", HashMap<String, String>().apply {
                            // The analytics event is logged before the coordinates are read and
                            // the playground is opened, so it is recorded even if the steps after
                            // it fail.
                            put("feature", "book_rooms")
                            put("object", "book_as_guest")
                            put("screen_name", "choose_membership")
                        })
                        val param = HashMap<String, String>().apply {
                            // The GPS info is read once, at click time. If the map is null or
                            // lacks a key, that key is still sent, with an empty value.
                            val map = GpsLiveData().getGpsInfo()
                            put("latitude", map?.get("latitude") ?: "")
                            put("longitude", map?.get("longitude") ?: "")
                        }
                        context.startPlayground("miniapp-meeting-locations", param)
                    },
                    rightClick = {
                        Navigator.navigate(context, "/login/editPermission")
                    },
                    cancelable = true
                )
            }
        } else {
            // This prompt sets only a right-button action, which opens the same permission-editing
            // route as the member button above.
            if (activity is FragmentActivity) {
                activity.showDoubleButtonDialog(
                    context.getString(R.string.space_go_post_dialog_view_title),
                    context.getString(R.string.space_go_post_dialog_view_message),
                    context.getString(R.string.space_go_post_dialog_view_no),
                    context.getString(R.string.space_go_post_dialog_view_yes), rightClick = {
                        Navigator.navigate(context, "/login/editPermission")
                    },
                    cancelable = true
                )
            }
        }
    }

    /**
     * The dialog can be closed by back or by an outside tap, and neither path calls confirm.
     */
    fun showChangeEmailDialog(context: Context?, email: String, confirm: () -> Unit) {
        val dialog = ChangeEmailDialog.Builder().create(context = context, email, confirm)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        // In all three functions, setupDialog runs after the cancel flags are set and before show.
        DialogUtil.setupDialog(context, dialog)
        dialog.show()
    }

    fun showContactDialog(
        context: Context?,
        @StringRes message: Int,
        @StringRes anotherMessage: Int? = null
    ) {
        val builder = ContactDialog.Builder()
        val dialog = builder.create(context = context, message)
        // The second message must be set through the same builder after create, because only that
        // builder holds the message view.
        anotherMessage?.let {
            builder.showMessage(anotherMessage)
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        DialogUtil.setupDialog(context, dialog)
        dialog.show()
    }

    fun showUnavailableDialog(context: Context?) {
        // The navigation to the check route lives in the dialog's own confirm handler, so this
        // function needs no callback.
        val dialog = UnavailableDialog.Builder().create(context = context)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        DialogUtil.setupDialog(context, dialog)
        dialog.show()
    }
}
