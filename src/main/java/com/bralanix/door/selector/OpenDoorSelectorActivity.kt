/*
 * Hosts one or two door-opening fragments in a ViewPager, chosen by the "bundle_data" intent
 * extra, with the bottom tab bar shown only when both fragments are present. initData reads the
 * extras, then initFragments fills the fragment list before setupViewPager creates the adapter
 * from it. The hasTabs flag gates the page-change listener, the tab clicks and the first tab
 * selection. selectedTab records the highlighted tab, which both selectTab and back handling read.
 */
package com.bralanix.door.selector

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseAppActivity
import com.bralanix.appkit.base.BaseViewPager1FragmentPagerAdapterV2
import com.bralanix.appkit.ext.setVisible
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.door.databinding.DoorActivityOpenDoorSelectorBinding
import com.bralanix.door.scanqr.MeScanQrCodeFragment
import com.bralanix.door.yafu.YaFuOpenDoorFragment

@Route(path = "/door/openDoorSelector")
class OpenDoorSelectorActivity : BaseAppActivity() {

    /**
     * Set in getContentView; every use goes through ?., so calls made before inflation do nothing.
     */
    private var binding: DoorActivityOpenDoorSelectorBinding? = null

    override fun getContentView(): View? {
        binding = DoorActivityOpenDoorSelectorBinding.inflate(
            layoutInflater
        )
        return binding?.root
    }

    private var uuid: String? = null
    private var bundleData: String? = null

    private var hasTabs = false
    /**
     * In the tabbed case the QR fragment sits at index 0 and the YaFu fragment at index 1,
     * matching the page indices used by the tab clicks and selectTab.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun initStatusBar() {
        immersionBar?.transparentStatusBar()?.statusBarDarkFont(true)?.init()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        //关闭8.0的变化
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            // Only API level O is left unlocked; every other version is forced to portrait before
            // super.onCreate runs.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
    }

    override fun setupContentView(savedInstanceState: Bundle?) {
        super.setupContentView(savedInstanceState)

        binding?.tvScanQrCode?.setOnClickListener {
            // hasTabs is read when the tab is clicked, not when the listener is registered, so the
            // check follows whatever initData has set.
            if (hasTabs) {
                // Passing false jumps without animation; onPageSelected then updates the
                // highlight.
                binding?.doorViewPager?.setCurrentItem(0, false)
            }
        }

        binding?.tvOneTouchDoor?.setOnClickListener {
            if (hasTabs) {
                binding?.doorViewPager?.setCurrentItem(1, false)
            }
        }
    }

    override fun onBackPressed() {
        // Back is turned into a close message when only the QR page exists, or in tabbed mode
        // whenever selectedTab is not 1 (this includes its initial -1). The activity is not
        // finished here. The YaFu-only case and unknown values fall through to default back
        // handling.
        if (bundleData == "DOOR_QR_CODE"
            || (bundleData == "DOOR_QR_CODE_AND_YA_FU" && selectedTab != 1)
        ) {
            RxBus.getInstance().postMessage(
                "rx_scan_qr_code",
                RxMessage("rrx_scan_qr_code_close", true)
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun preInit() {
        super.preInit()
    }

    override fun initData(savedInstanceState: Bundle?) {
        uuid = intent?.getStringExtra("bundle_uuid")
        bundleData =
            intent?.getStringExtra("bundle_data")

        initFragments()
        setupViewPager()

        binding?.bottomLayout?.setVisible(hasTabs)

        if (hasTabs) {
            selectTab(0)
        }
    }

    private fun initFragments() {
        // There is no else branch, so a missing or unknown extra leaves the list empty, the pager
        // without pages and hasTabs false.
        when (bundleData) {

            "DOOR_YA_FU" -> {
                hasTabs = false
                fragments.add(createYaFuFragment())
            }

            "DOOR_QR_CODE" -> {
                hasTabs = false
                fragments.add(createScanQrFragment())
            }

            "DOOR_QR_CODE_AND_YA_FU" -> {
                hasTabs = true
                fragments.add(createScanQrFragment())
                fragments.add(createYaFuFragment())
            }
        }
    }

    private fun setupViewPager() {
        val adapter = BaseViewPager1FragmentPagerAdapterV2(
            supportFragmentManager,
            fragments
        )
        binding?.doorViewPager?.adapter = adapter
        if (hasTabs) {
            // Registered only in tabbed mode, so swipes keep the tab highlight in sync with the
            // page.
            binding?.doorViewPager?.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    selectTab(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }

    /**
     * Starting at -1 ensures the first selectTab(0) is never skipped.
     */
    private var selectedTab: Int = -1

    private fun selectTab(i: Int) {
        // Duplicate calls, such as a tab click followed by onPageSelected for the same page,
        // return early.
        if (selectedTab == i) return

        // Any index other than 0 highlights the second tab.
        if (i == 0) {
            binding?.tvScanQrCode?.isSelected = true
            binding?.tvOneTouchDoor?.isSelected = false
            binding?.tvScanQrCode?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding?.tvOneTouchDoor?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        } else {
            binding?.tvScanQrCode?.isSelected = false
            binding?.tvOneTouchDoor?.isSelected = true
            binding?.tvScanQrCode?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding?.tvOneTouchDoor?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }

        selectedTab = i
    }

    private fun createYaFuFragment(): Fragment {
        return YaFuOpenDoorFragment.newInstance(uuid)
    }

    private fun createScanQrFragment(): MeScanQrCodeFragment {
        return MeScanQrCodeFragment.newInstance(
            uuid,
            localClassName
        )
    }

    companion object
}
