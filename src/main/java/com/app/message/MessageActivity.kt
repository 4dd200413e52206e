/*
 * Shows the message list in a single fragment. When data loading starts, it asks for camera,
 * microphone, location, storage and phone-state permissions through the base activity's permission
 * helper.
 */
package com.app.message

import android.Manifest
import com.app.message.databinding.ActivityMessageBinding
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.base.CommonActivity

class MessageActivity : BaseActivity<ActivityMessageBinding>() {

    override val layoutId = R.layout.activity_message

    override fun initViews() {

        supportFragmentManager.beginTransaction().apply {
            // replace removes any fragment already in the container before this one is added.
            replace(R.id.fragment_container, MessageFragment.newInstance(0))
            commit()
        }
    }

    override fun initData() {
        // All six permissions are passed as varargs in a single request, and the callback receives
        // the outcome.
        performCodeWithPermission(object : CommonActivity.PermissionCallback{
            override fun hasPermission() {
            }

            override fun noPermission() {
            }

        },
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
