/*
 * Defines two guide steps for the activity tab, plus a saved marker that records whether the guide
 * has been shown. Each step inflates its layout in getView and computes its pixel offsets there,
 * so the offset getters return 0 until getView has run once. shouldShowGuide compares the stored
 * marker with "homepage_redesign", and markGuideShown writes that value. The guide therefore keeps
 * showing until markGuideShown is called.
 */
package com.app.wwc

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.peldevio.hubapp.R
import com.bralanix.foundation.Preference
import com.bralanix.widgets.guide.Component
import com.bralanix.widgets.utils.dpToPx

object TabActivityGuide {
    private var savedGuideValue by Preference("preference_tab_activity_guide", "")
    object GuideComponentStep1 : Component {
        private var offsetX = 0
        private var offsetY = 0
        override fun getView(inflater: LayoutInflater): View {
            val viewStep1 =
                inflater.inflate(R.layout.tab_activity_guide_step_1, null) as LinearLayout
            // Offsets are converted from dp on the inflated view, so they scale with screen
            // density; this step negates the X offset but not the Y offset.
            offsetX = viewStep1.dpToPx(3f)
            offsetY = viewStep1.dpToPx(3f)
            return viewStep1
        }

        override fun getAnchor() = 4

        override fun getFitPosition() = 16

        override fun getXOffset() = -(offsetX)

        override fun getYOffset() = offsetY
    }

    object GuideComponentStep2 : Component{
        private var offsetX = 0
        private var offsetY = 0

        override fun getView(inflater: LayoutInflater): View {
            val viewStep2 =
                inflater.inflate(R.layout.tab_activity_guide_step_2, null) as LinearLayout
            // Step 2 uses a wider 10dp horizontal shift, and below it negates both the X and the Y
            // offset.
            offsetX = viewStep2.dpToPx(10f)
            offsetY = viewStep2.dpToPx(3f)
            return viewStep2
        }

        override fun getAnchor() = 2

        override fun getFitPosition() = 16

        override fun getXOffset() = -(offsetX)

        override fun getYOffset() = -(offsetY)
    }

    /**
     * Any other stored value, including the default used when nothing has been saved, means the
     * guide is still due.
     */
    fun shouldShowGuide() = TabActivityGuide.savedGuideValue != "homepage_redesign"

    fun markGuideShown() {
        TabActivityGuide.savedGuideValue = "homepage_redesign"
    }

}
