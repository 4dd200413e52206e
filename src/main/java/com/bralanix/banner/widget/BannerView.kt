/*
 * Shows banner images in a swipeable slider inside an inflated layout. setBannerItems builds one
 * GlideSliderView per item and stores the item's link and id in the slider's bundle. onSliderClick
 * reads them back to log a click event and open the link. onMeasure sets the height from the width
 * at a fixed ratio and passes it to the slider adapter. The autoPlay flag is applied at once by
 * setAutoPlay and checked again by a delayed task after items are set.
 */
package com.bralanix.banner.widget

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.github.jdsjlzx.util.WeakHandler
import com.bralanix.appkit.model.BannerItem
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AnalyticsUtil
import com.peldevio.hubapp.R
import com.bralanix.banner.databinding.WidgetBannerBinding
import com.bralanix.widgets.infiniteindicator.slideview.BaseSliderView
import com.bralanix.widgets.infiniteindicator.slideview.GlideSliderView
import com.ww.tars.core.util.DeepLinkUtils

class BannerView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), BaseSliderView.OnSliderClickListener {

    private var binding: WidgetBannerBinding
    /**
     * Kept so the delayed start in setBannerItems uses the value current when it fires.
     */
    private var autoPlay = false
    private var handler: WeakHandler = WeakHandler()

    init {
        binding = inflateBinding(context)
    }

    private fun inflateBinding(context: Context): WidgetBannerBinding = WidgetBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Sliders with a null or empty link do nothing on click, and no event is logged.
     */
    override fun onSliderClick(slider: BaseSliderView?) {
        val uriString = slider?.bundle?.getString("link")
        if (slider != null && !uriString.isNullOrEmpty()) {
            val property = HashMap<String, String>()
            property["feature"] = "banner"
            property["object"] = "banner"
            property["screen_name"] = "homepage"
            // banner_id is added only when the bundle holds one.
            slider.bundle?.getString("banner_id")?.let {
                AnalyticsUtil.addAdditionalProperty(property, "banner_id", it)
            }
            AnalyticsUtil.logTrackEvent("click", property)
            try {
                // The lambda given to handleUri opens the "/web/view" route with the raw link
                // under "url".
                DeepLinkUtils.handleUri(slider.context, Uri.parse(uriString)) {
                    val bundle = Bundle()
                    bundle.putString("url", uriString)
                    Navigator.navigate(slider.context, "/web/view", bundle)
                }
            } catch (e: Throwable) {
                // ignore
            }
        }
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
        if (autoPlay) {
            binding.ilBanner.startAutoScroll()
        } else {
            binding.ilBanner.stopAutoScroll()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // Only an exact width drives the height. In any other width mode the incoming height spec
        // is kept.
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY) {
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            if (width > 0) {
                // The padding comes from the first child, and is 0 when there is no child.
                val paddingLeft = getChildAt(0)?.paddingLeft ?: 0
                val paddingRight = getChildAt(0)?.paddingRight ?: 0
                val paddingTop = getChildAt(0)?.paddingTop ?: 0
                val paddingBottom = getChildAt(0)?.paddingBottom ?: 0
                // Height follows the banner's fixed aspect ratio
                val height = ((width - paddingLeft - paddingRight) * 0.52478135f).toInt() + paddingTop + paddingBottom
                // OR-ing the size with EXACTLY forms an exact height spec for super.onMeasure.
                heightMeasureSpec = height or View.MeasureSpec.EXACTLY
                val infiniteIndicator = binding.ilBanner
                // The adapter gets the same height so the slides match the view. This is skipped
                // while there is no adapter.
                infiniteIndicator.adapter?.setItemHeight(height)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setBannerItems(items: List<BannerItem>?) {
        // Old sliders are removed first, so repeated calls replace the content instead of
        // appending to it.
        binding.ilBanner.removeAllSliders()
        // Both a null list and an empty list hide the whole view.
        if (items?.size ?: 0 == 0) {
            setVisibility(View.GONE)
        } else {
            setVisibility(View.VISIBLE)
            // Infinite scrolling is only turned on when there are at least two items to cycle
            // through.
            binding.ilBanner.setInfinite((items?.size ?: 0) > 1)
            val bannerSliders = arrayListOf<BaseSliderView>()
            items?.forEach { sliderBean ->
                val placeHolderImage = R.drawable.bannerDrawableId
                val slider = GlideSliderView(context, ContextCompat.getDrawable(context, placeHolderImage))
                slider.image(sliderBean.imgUrl)
                    .setScaleType(ImageView.ScaleType.FIT_XY)
                slider.setOnSliderClickListener(this)
                slider.setErrorImage(placeHolderImage)
                slider.setShowProgress(true)
                slider.setHideOnError(false)
                // Read back by onSliderClick as "link" and "banner_id".
                slider.bundle.putString("link", sliderBean.targetUrl)
                slider.bundle.putString("banner_id", sliderBean.id)
                bannerSliders.add(slider)
            }
            binding.ilBanner.addSliders(bannerSliders)

            // The page indicator is only shown for more than one item.
            if ((items?.size ?: 0) > 1) {
                binding.vpiBanner.setupWithViewPager(binding.ilBanner.getmViewPager())
                binding.vpiBanner.setVisibility(View.VISIBLE)
            } else {
                binding.vpiBanner.setVisibility(View.GONE)
            }
            // Runs 2500 ms later and only starts scrolling if autoPlay is still true then.
            handler.postDelayed({
                if (autoPlay) {
                    binding.ilBanner.startAutoScroll()
                }
            }, UPDATE_TIME)
        }
    }

    companion object {
        /**
         * Delay in milliseconds before auto scroll starts after items are set.
         */
        private const val UPDATE_TIME = 2500L
    }
}
