package com.bralanix.widgets.draggablesquareview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A row of square photo slots (up to [getImageSetSize]). Tapping the slot after the last photo asks
 * the listener to add one; the listener also draws each photo into its slot.
 */
class DraggableSquareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface Listener {
        fun onAddClick(position: Int, isMultiple: Boolean)
        fun showImage(view: ImageView, url: String?)
    }

    private var listener: Listener? = null
    private val urls = ArrayList<String>()
    private val slots = ArrayList<ImageView>()

    init {
        orientation = HORIZONTAL
        val size = (resources.displayMetrics.density * 72).toInt()
        for (i in 0 until IMAGE_SET_SIZE) {
            val slot = ImageView(context)
            slot.scaleType = ImageView.ScaleType.CENTER_CROP
            slot.setOnClickListener { listener?.onAddClick(minOf(i, urls.size), false) }
            addView(slot, LayoutParams(size, size).apply { marginEnd = size / 8 })
            slots.add(slot)
        }
        refreshSlots()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
        refreshSlots()
    }

    fun getImageUrls(): List<String> = urls

    fun getImageSetSize(): Int = IMAGE_SET_SIZE

    /** Puts [url] at [position] (replacing a photo there) or after the last photo; null is ignored. */
    fun setImage(position: Int, url: String?, isMultiple: Boolean) {
        if (url == null) return
        if (position < urls.size) urls[position] = url
        else if (urls.size < IMAGE_SET_SIZE) urls.add(url)
        refreshSlots()
    }

    fun clearImages() {
        urls.clear()
        refreshSlots()
    }

    private fun refreshSlots() {
        slots.forEachIndexed { i, slot ->
            slot.visibility = if (i <= urls.size) VISIBLE else GONE
            if (i < urls.size) listener?.showImage(slot, urls[i])
            else slot.setImageResource(android.R.drawable.ic_input_add)
        }
    }

    companion object {
        const val IMAGE_SET_SIZE = 6
    }
}
