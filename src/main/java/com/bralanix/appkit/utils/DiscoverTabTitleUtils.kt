/*
 * Builds the tab title strings for a discovery screen and finds where the R0 title sits among
 * them. The order and contents depend on ActiveUserManager.hasFullTimeAccess(). The strings are
 * read through Utils.getApp() on each call, so the result follows the current access state.
 */
package com.bralanix.appkit.utils

import com.blankj.utilcode.util.Utils
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.R

/**
 * @description 发现页面标题渲染统一
 */
object DiscoverTabTitleUtils {
    fun buildTabTitles(
        showBulletinBoard: Boolean = true,
        showCommunity: Boolean = true
    ): List<String> {
        // With full access, the optional titles come first and R0 comes last; for example,
        // showBulletinBoard=false gives [H, I, R0].
        return if (ActiveUserManager.hasFullTimeAccess()) {
            mutableListOf<String>().apply {
                if (showBulletinBoard) {
                    add(Utils.getApp().getString(R.string.G))
                }
                if (showCommunity) {
                    add(Utils.getApp().getString(R.string.H))
                }
                add(Utils.getApp().getString(R.string.I))
                add(Utils.getApp().getString(R.string.R0))
            }
        } else {
            // Without full access both flags are ignored, and all four titles are returned with R0
            // first.
            listOf(
                Utils.getApp().getString(R.string.R0),
                Utils.getApp().getString(R.string.G),
                Utils.getApp().getString(R.string.H),
                Utils.getApp().getString(R.string.I)
            )
        }
    }

    /**
     * This uses the default flags, so it returns 3 with full access and 0 without.
     */
    fun indexOfVrPreviewTitle(): Int {
        return buildTabTitles()
            .indexOf(Utils.getApp().getString(R.string.R0))
    }
}
