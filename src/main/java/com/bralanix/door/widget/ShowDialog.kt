/*
 * Creates and shows the door module's pop-up dialogs. Each method builds a new dialog and shows it
 * at once, keeping no reference, except the NFC guide, which is returned to the caller. The
 * permission and GPS dialogs send the user to app settings or to the system location settings. The
 * unsupported dialog shows the server's message or a fallback.
 */
package com.bralanix.door.widget

import android.app.Activity
import android.content.DialogInterface
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.door.R
import com.bralanix.widgets.dialog.pop.PopDialog

object ShowDialog {

    fun showLocationPermissionDialog(activity: Activity) {
        // The single positive button opens app settings through AppUtil; the handler itself does
        // not dismiss the dialog.
        PopDialog.Builder(activity)
            .setMessage(R.string.location_permission_tip)
            .setPositiveButton(R.string.go_to_settings) { dialog, _ ->
                openLocationSettingsClick(activity, dialog)
            }
            .create()
            .show()
    }

    fun showGpsDisabledDialog(activity: Activity) {
        PopDialog.Builder(activity)
            .setMessage(R.string.gps_disabled_tip)
            .setPositiveButton(R.string.go_to_settings) { dialog, _ ->
                openGpsSettingsClick(activity, dialog)
            }
            .create()
            .show()
    }

    /** Shows the NFC guide; the caller keeps it to dismiss it when the guide page returns. */
    fun showNfcGuideDialog(activity: Activity, cancelable: Boolean, listener: NfcGuideDialog.DialogListener): NfcGuideDialog {
        // Cancelability is applied after create and before show, so it holds from the moment the
        // dialog appears.
        val dialog = NfcGuideDialog.Builder.setListener(listener).create(activity)
        dialog.setCancelable(cancelable)
        dialog.show()
        return dialog
    }

    fun showUnsupportedDialog(activity: Activity, message: String?) {
        // The fallback string is used only for null; an empty message is shown as it is, unlike
        // showToast in the service, which also treats empty as missing.
        val safeMessage = message ?: activity.getString(R.string.unlock_build_not_support)

        PopDialog.Builder(activity)
            .setMessage(safeMessage)
            .setPositiveButton(R.string.got_it) { dialog, _ ->
                onDialogDismiss(dialog)
            }
            .create()
            .show()
    }

    private fun openLocationSettingsClick(activity: Activity, dialog: DialogInterface) {
        AppUtil.openAppSettings(activity)
    }

    private fun openGpsSettingsClick(activity: Activity, dialog: DialogInterface) {
        AppUtil.openLocationSettings(activity)
    }

    private fun onDialogDismiss(dialog: DialogInterface) {
    }
}
