/*
 * Shows the VR preview list screen, reachable through the router path on the class, and sets up
 * its toolbar once the layout is inflated.
 */
package com.bralanix.vr.view

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.widget.MyToolBar
import com.bralanix.vr.R

@Route(path = "/vr/container")
class VrPreviewListActivity : CommonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vr_preview_list_activity)
        initToolbar()
    }

    /**
     * Must run after setContentView, because the toolbar is looked up in the inflated layout. Its
     * left button closes the screen with finish().
     */
    private fun initToolbar() {
        findViewById<MyToolBar>(R.id.tool_bar).apply {
            setCenterText(getString(R.string.vr_preview_title))
            setNavigationMode(MyToolBar.ToolbarNavigationMode.PUSH_ARROW)
            setLeftOnClickListener {
                finish()
            }
        }
    }

}
