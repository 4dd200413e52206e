/*
 * Decides which discover pages and tab titles to show and publishes them as LiveData for
 * DiscoverMainFragment. Full-time users get pages shaped by a fetched DiscoverPermission, with a
 * default set if that fetch fails before anything loaded. Other users get a fixed fallback set,
 * loaded once. The coldBoot flag flows into the first board fragment built and is cleared by
 * either board or community creation.
 */
package com.bralanix.discover.main

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ConvertUtils
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.DiscoverTabTitleUtils
import com.bralanix.serviceapi.bean.DiscoverPermission

class DiscoverMainViewModel(application: Application) : BaseActivityViewModel(application) {
    private val dataProvider: IDiscoverDataProvider by lazy {
        DiscoverDataProviderImpl()
    }
    /**
     * Both are converted to pixels once, at construction.
     */
    private val largeTabSize = ConvertUtils.sp2px(24f)
    private val smallTabSize = ConvertUtils.sp2px(28f)

    private val mutableTitles = MutableLiveData<List<String>>()
    val titles: LiveData<List<String>> = mutableTitles

    private val mutablePages = MutableLiveData<List<Fragment>>()
    val pages: LiveData<List<Fragment>> = mutablePages

    val coldBoot = MutableLiveData(false)
    /**
     * Starts at largeTabSize, and updateTabSize switches it whenever titles change.
     */
    private val tabSize = MutableLiveData(largeTabSize)
    /**
     * Holds the last applied permission, so an equal one (compared with !=) is not applied again.
     */
    private val mutablePermission = MutableLiveData<DiscoverPermission?>()

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun hasLoading(): Boolean {
        return true
    }

    /**
     * Reuses the routed fragment's arguments bundle or creates one. It passes the cold-boot flag,
     * then clears it, so only the first board fragment after a cold boot sees true.
     */
    private fun createBoardFragment(showPostAction: Boolean): Fragment {
        val fragment = Navigator.getFragment(
            "/businessneed/board")
        var arguments = fragment.arguments
        if (arguments == null) {
            arguments = Bundle()
        }
        val boot = coldBoot.value
        if (boot != null) {
            arguments.putBoolean("is_cold_boot", boot)
        }
        arguments.putBoolean("showPostAction", showPostAction)
        coldBoot.setValue(false)
        fragment.arguments = arguments
        return fragment
    }

    private fun createCommunityFragment(showPostAction: Boolean): Fragment {
        val fragment = Navigator.getFragment(
            "/community/main")
        var arguments = fragment.arguments
        if (arguments == null) {
            arguments = Bundle()
        }
        arguments.putBoolean("showPostAction", showPostAction)
        coldBoot.setValue(false)
        fragment.arguments = arguments
        return fragment
    }

    /**
     * Full-access order with posting enabled: board, community, event, vr. Titles come from
     * buildTabTitles with no arguments.
     */
    private fun loadDefaultPages() {
        mutableTitles.setValue(
            DiscoverTabTitleUtils.buildTabTitles())
        mutablePages.setValue(
            arrayListOf<Fragment>(
                createBoardFragment(true),
                createCommunityFragment(true),
                Navigator.getFragment(
                    "/event/fragment"),
                Navigator.getFragment(
                    "/vr/main")))
        updateTabSize()
    }

    /**
     * Only fills pages when titles or pages are still unset, so later calls keep the existing
     * fragments. The vr page comes first here.
     */
    private fun loadFallbackPages() {
        if (mutableTitles.value == null || mutablePages.value == null) {
            mutableTitles.setValue(
                DiscoverTabTitleUtils.buildTabTitles())
            mutablePages.setValue(
                arrayListOf<Fragment>(
                    Navigator.getFragment(
                        "/vr/main"),
                    createBoardFragment(true),
                    createCommunityFragment(true),
                    Navigator.getFragment(
                        "/event/fragment")))
            updateTabSize()
        }
    }

    private fun updateTabSize() {
        // Needs titles to be set; every caller sets them just before. Fewer than 4 titles picks
        // smallTabSize.
        val titles = mutableTitles.value!!
        tabSize.setValue(
            if (titles.size < 4) smallTabSize else largeTabSize)
    }

    fun fetchPermissions() {
        // Ignores a null permission or one equal to the last applied. On error, falls back to
        // default pages only if nothing has loaded yet.
        dataProvider.getPermissions(object : DataProviderCallbackImpl<DiscoverPermission>() {
            public override fun onSuccess(permission: DiscoverPermission?) {
                if (permission != null && mutablePermission.value != permission) {
                    applyPermission(permission)
                }
            }

            public override fun showError(error: String?) {
                super.showError(error)
                if (mutableTitles.value == null || mutablePages.value == null) {
                    loadDefaultPages()
                }
            }
        })
    }

    /**
     * Example: demandVisible=false and communityVisible=null give pages community, event, vr, with
     * community posting taken from communityPost or true.
     */
    private fun applyPermission(permission: DiscoverPermission) {
        mutableTitles.setValue(
            DiscoverTabTitleUtils.buildTabTitles(permission.demandVisible ?: true,
                permission.communityVisible ?: true))
        val fragments = ArrayList<Fragment>()
        // Pages count a null visibility flag as visible, like titles. Event and vr always follow last.
        if (permission.demandVisible ?: true) {
            fragments.add(createBoardFragment(permission.demandPost ?: true))
        }
        if (permission.communityVisible ?: true) {
            fragments.add(createCommunityFragment(permission.communityPost ?: true))
        }
        fragments.add(Navigator.getFragment(
            "/event/fragment"))
        fragments.add(Navigator.getFragment(
            "/vr/main"))
        mutablePages.setValue(fragments)
        updateTabSize()
        // Stored last, so the equality check only sees a permission whose pages were actually
        // built.
        mutablePermission.setValue(permission)
    }

    /**
     * Full-time users fetch permissions every time; others load the fallback set.
     */
    fun refreshPages() {
        if (ActiveUserManager.hasFullTimeAccess()) {
            fetchPermissions()
        } else {
            loadFallbackPages()
        }
    }
}
