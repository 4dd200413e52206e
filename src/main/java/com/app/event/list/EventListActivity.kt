/*
 * Shows the events list screen at its router path. It sets a toolbar with a centered title and a
 * back arrow, places the list fragment from the navigator into its container, and logs a screen
 * view on each resume.
 */
package com.app.event.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.event.R
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.widget.MyToolBar

@Route(path = "/event/list")
class EventListActivity : CommonActivity() {

    override fun onResume() {
        super.onResume()
        val map = HashMap<String, String>()
        // Logged in onResume, so coming back to this screen from another one counts as a new view.
        map["screen_name"] = "events"
        AnalyticsUtil.logScreenEvent("screen_view", map)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_list)
        initToolbar()
        // The list itself is the event list fragment, hosted below the toolbar.
        if (savedInstanceState == null) {
            // Done only on first creation. After a recreation the fragment manager restores the
            // fragment that is already there.
            supportFragmentManager.beginTransaction()
                .replace(R.id.event_list_container, Navigator.getFragment("/event/fragment")).commit()
        }
    }

    private fun initToolbar() {
        val title = resources.getString(R.string.event_list_title)
        val myToolBar = findViewById<MyToolBar>(R.id.toolBar)
        myToolBar.setCenterText(title)
        myToolBar.setNavigationMode(MyToolBar.ToolbarNavigationMode.PUSH_ARROW)
        // The back arrow closes this activity.
        myToolBar.setLeftOnClickListener {
            onToolbarBack(this, it)
        }
    }

    private fun onToolbarBack(listRootActivity: EventListActivity, view: View) {
        listRootActivity.finish()
    }

    /**
     * Only passes the result on to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
