/*
 * Shows a horizontal strip of round-cropped user photos inside a FrameLayout. Construction reads
 * the item size and spacing from XML attributes and calls populate. populate fills the strip with
 * as many hidden ImageView slots as fit the screen width, each offset by a left margin. loadPhotos
 * then fills those slots in order through Glide, hides unused ones, and may put a "more" image in
 * the last slot, so populate must have run before it.
 */
package com.bralanix.widgets.photo

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bralanix.widgets.R
import com.bralanix.widgets.utils.DeviceUtil
import com.bralanix.widgets.utils.dpToPx
import com.bralanix.widgets.utils.glide.GlideApp

class UserPhotosLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * These defaults are passed to getDimension, so they act as pixel values when an attribute is
     * absent. They are declared above init so that they are set before readAttributes reads them.
     */
    private val defaultWidth = 32f
    private val defaultHeight = 32f

    private val defaultSpacing = 8f
    private var itemWidth = defaultWidth
    private var itemHeight = defaultHeight

    init {
        readAttributes(context, attrs)
    }

    // Adds as many hidden image views as fit side by side in the screen width.
    fun populate(spacing: Float, itemWidth: Float, itemHeight: Float) {
        val usefulScreenWidth = (DeviceUtil.getScreenWidth(context) - dpToPx(16f))
        val itemSpace: Float = itemWidth + spacing
        // For example, 340 px of usable width, itemWidth 32 and spacing 8 give itemSpace 40 and 8
        // columns.
        val maxColumn = (usefulScreenWidth / itemSpace).toInt()
        this.removeAllViews()
        if (maxColumn <= 0) {
            return
        }
        var index = 0
        while (true) {
            val nextIndex = index + 1
            val itemView: ImageView = ImageView::class.java.getConstructor(Context::class.java).newInstance(context) as ImageView
            itemView.layoutParams = FrameLayout.LayoutParams(itemWidth.toInt(), itemHeight.toInt())
            when (index) {
                0 -> {
                    (itemView.layoutParams as FrameLayout.LayoutParams).setMargins(0, 0, 0, 0)
                }
                else -> {
                    (itemView.layoutParams as FrameLayout.LayoutParams).setMargins((index * itemSpace).toInt(), 0, 0, 0)
                }
            }
            // Child ids run from 0 to maxColumn - 1.
            itemView.id = index
            itemView.layoutParams = itemView.layoutParams
            itemView.visibility = GONE
            this.addView(itemView, this.childCount)
            if (nextIndex >= maxColumn) {
                break
            }
            index = nextIndex
        }
    }

    // The last slot always shows the "more" image instead of a photo.
    fun loadPhotos(photos: List<Any?>?) {
        photos ?: return
        val myChildCount = this.childCount
        if (myChildCount <= 0) return
        var overrideCount = 0
        while (true) {
            val index = overrideCount++
            val itemView: ImageView? = this.getChildAt(index) as ImageView?
            when {
                // The size check comes first. With fewer photos than slots, the extra slots are
                // hidden and no "more" image appears. With 10 photos and 8 slots, slots 0-6 show
                // photos and slot 7 shows the "more" image.
                index >= photos.size -> { itemView?.visibility = GONE }
                index == myChildCount - 1 -> {
                    itemView?.setImageResource(R.drawable.more_photos)
                    itemView?.visibility = VISIBLE
                }

                else -> {
                    // A null entry loads the default avatar resource instead.
                    val imgRes = photos[index] ?: R.mipmap.default_avatar
                    itemView?.let { GlideApp.with(it.context)
                            .loadModel(imgRes)
                            .override(it.width, it.height)
                            .dontTransition()
                            .dontAnimate()
                            .placeholder(R.drawable.photo_placeholder)
                            .error(R.drawable.photo_placeholder)
                            .transform(CenterCrop(), CircleCrop())
                            .into(it) }
                    itemView?.visibility = VISIBLE
                }

            }
            if (overrideCount >= myChildCount) {
                break
            }
        }
    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.apply {
            context.obtainStyledAttributes(this, R.styleable.PhotosLayoutStyle).run {
                itemWidth = getDimension(R.styleable.PhotosLayoutStyle_itemWidth, defaultWidth)
                itemHeight = getDimension(R.styleable.PhotosLayoutStyle_itemHeight, defaultHeight)
                populate(getDimension(R.styleable.PhotosLayoutStyle_itemSpacing, defaultSpacing), itemWidth, itemHeight)
                recycle()
            }
        }
    }

}
