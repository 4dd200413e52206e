/*
 * Shows a full-screen pager of pictures passed in the intent, with a row of indicator dots. On
 * back, or through the adapter's listener, it starts a transform out toward the current picture's
 * thumbnail rectangle and then finishes. initViews must run before initData, because the adapter
 * and dots depend on the position, pictures, screen width, margin and thumbnail rectangle that
 * initViews reads. currentPosition is shared state: onPageSelected updates it, and updateLocation
 * and finishWithAnimation read it.
 */
package com.app.feed.picture

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.feed.R
import com.app.feed.databinding.ActivityPhotoViewpagerBinding
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.widgets.recyclerview.grid.GridPictureItem
import com.bralanix.widgets.utils.DeviceUtil
import widget.SmoothImageView

@Route(path = "/feed/photo")
class PhotoViewPagerActivity : BaseActivity<ActivityPhotoViewpagerBinding>(), ViewPager.OnPageChangeListener {

  /**
   * This is the index of the shown picture. It starts from the "position" extra and then follows
   * onPageSelected.
   */
  private var currentPosition = 0
  private var screenWidth = 0

  /**
   * This holds the thumbnail rectangle of the picture at currentPosition, as filled in by
   * updateLocation.
   */
  private var locationY = 0
  private var locationX = 0
  private var width = 0
  private var height = 0

  private lateinit var imageViewList: ArrayList<ImageView>
  private lateinit var adapter: PhotoViewPagerAdapter
  private var pointImageView: ImageView? = null
  private var pointMargin: Int = 0

  private var pictures: ArrayList<GridPictureItem>? = null

  override val layoutId: Int = R.layout.activity_photo_viewpager

  override fun initStatusBar() {
    immersionBar?.statusBarColor(android.R.color.black)?.statusBarDarkFont(false)?.init()
  }

  override fun initViews() {
    // Below API 26 the activity is locked to portrait.
    if (Build.VERSION.SDK_INT < 26) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    intent?.let {
      currentPosition = it.getIntExtra("position", 0)
      @Suppress("UNCHECKED_CAST")
      pictures =
          it.extras?.get("pictures") as ArrayList<GridPictureItem>?
    }
    screenWidth = DeviceUtil.getScreenWidth(this)
    pointMargin = resources.getDimensionPixelSize(R.dimen.indicator_margin)
    updateLocation()
  }

  override fun initData() {
    initPointViews()
    adapter = PhotoViewPagerAdapter(this, pictures, binding.viewPager)
    adapter.setThumbRect(width, height, locationX, locationY)
    adapter.setBackgroundView(binding.viewPager, screenWidth)
    adapter.setListener { finishWithAnimation() }
    binding.viewPager.adapter = adapter
    binding.viewPager.addOnPageChangeListener(this)
    binding.viewPager.setCurrentItem(currentPosition, true)
  }

  private fun updateLocation() {
    // Returns zeros when pictures is null. Otherwise currentPosition must be within the list:
    // position 3 with 2 pictures makes get throw IndexOutOfBoundsException.
    locationX = pictures?.get(currentPosition)?.locationX ?: 0
    locationY = pictures?.get(currentPosition)?.locationY ?: 0
    width = pictures?.get(currentPosition)?.width ?: 0
    height = pictures?.get(currentPosition)?.height ?: 0
  }

  fun initPointViews() {
    imageViewList = arrayListOf()
    binding.llPoint.removeAllViews()
    pictures?.forEach {
      // The field is reused for each picture, so after the loop it holds the last dot.
      pointImageView = ImageView(this)
      pointImageView!!.setBackgroundResource(R.mipmap.ic_indicator_normal)
      val layoutParams = LinearLayout.LayoutParams(
          ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
      layoutParams.setMargins(pointMargin, 0, pointMargin, 0)
      binding.llPoint.addView(pointImageView, layoutParams)
      imageViewList.add(pointImageView as ImageView)
    }
    updateIndicator(currentPosition)
  }

  private fun updateIndicator(position: Int) {
    // The guard skips out-of-range positions, such as any position when there are no pictures.
    // Otherwise every dot is reset and one is marked: with 5 dots and position 2, the dot at index
    // 2 is selected.
    if (position < imageViewList.size) {
      imageViewList.forEach { it.setImageResource(R.mipmap.ic_indicator_normal) }
      imageViewList[position].setImageResource(R.mipmap.ic_indicator_selected)
    }
  }

  override fun onBackPressed() {
    finishWithAnimation()
  }

  fun finishWithAnimation() {
    binding.viewPager?.setBackgroundColor(Color.TRANSPARENT)
    // Finds the child whose view id equals currentPosition. When none is found, the null-safe
    // calls below are skipped.
    val smoothImageView = binding.viewPager.findViewById<SmoothImageView>(currentPosition)
    smoothImageView?.setFinish(true)
    // This is recomputed because the user may have paged since the activity opened, so the
    // transform aims at the thumbnail of the picture now shown.
    updateLocation()
    smoothImageView?.transformOut(width, height, locationX, locationY)
    if (smoothImageView == null || smoothImageView.drawable == null) {
      finish()
    } else {
      finish()
    }
  }

  override fun onPageScrollStateChanged(state: Int) {
    // Dots update only when a scroll settles, and they read currentItem rather than the last
    // selected position.
    if (state == ViewPager.SCROLL_STATE_SETTLING) {
      updateIndicator(binding.viewPager.currentItem)
    }
  }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
  }

  override fun onPageSelected(position: Int) {
    currentPosition = position
  }

  companion object
}
