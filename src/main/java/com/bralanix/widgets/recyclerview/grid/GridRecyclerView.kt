/*
 * Shows GridPictureItem pictures in a RecyclerView with a GridLayoutManager of one or three
 * columns, through an inner adapter that builds each cell in code. The view owns the pictures
 * list: setPictures copies items into it, and getPictures returns that same list. Changes made
 * through the returned reference therefore show only after the next notify. Each setter that
 * changes what cells show calls notifyDataSetChanged so the cells are bound again.
 */
package com.bralanix.widgets.recyclerview.grid

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * A grid of pictures (feeds, business needs): up to three a row, square cells. A tap reports the
 * pictures and the tapped position; in an editable grid each cell has a delete mark.
 * setGridType picks the column count (1 = one large picture, otherwise three);
 * setDisplayViewSize caps how many pictures show (0 = all).
 */
class GridRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    interface GridPictureListener {
        fun showPictureClick(list: ArrayList<GridPictureItem>, position: Int)
    }

    interface GridDeleteListener {
        fun onDeleteClick(item: GridPictureItem)
    }

    private val pictures = ArrayList<GridPictureItem>()
    private var pictureListener: GridPictureListener? = null
    private var deleteListener: GridDeleteListener? = null
    private var maxShown = 0
    /**
     * Starts with three columns; setGridType changes spanCount on this same manager.
     */
    private val gridManager = GridLayoutManager(context, 3)

    init {
        layoutManager = gridManager
        adapter = PictureAdapter()
    }

    fun setPictures(list: List<GridPictureItem>?) {
        pictures.clear()
        list?.let { pictures.addAll(it) }
        adapter?.notifyDataSetChanged()
    }

    fun getPictures(): ArrayList<GridPictureItem> = pictures

    fun setGridPictureListener(listener: GridPictureListener?) {
        pictureListener = listener
    }

    fun setGridDeleteListener(listener: GridDeleteListener?) {
        deleteListener = listener
        adapter?.notifyDataSetChanged()
    }

    fun setGridType(type: Int) {
        // Any type other than 1, including 0, gives three columns.
        gridManager.spanCount = if (type == 1) 1 else 3
        adapter?.notifyDataSetChanged()
    }

    fun setDisplayViewSize(size: Int) {
        maxShown = size
        adapter?.notifyDataSetChanged()
    }

    private inner class PictureAdapter : Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val cell = FrameLayout(parent.context)
            // Cell height is the screen width divided by the column count, so 1080px over 3
            // columns gives 360px.
            val size = parent.resources.displayMetrics.widthPixels / gridManager.spanCount
            cell.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, size)
            val image = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            cell.addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            val delete = TextView(parent.context).apply { text = "×"; setTextColor(Color.WHITE); setPadding(12, 0, 12, 0) }
            cell.addView(delete, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.END))
            // The anonymous ViewHolder keeps no fields. onBindViewHolder finds the image and the
            // delete mark as children 0 and 1, matching the order they are added here.
            return object : ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = pictures[position]
            val cell = holder.itemView as FrameLayout
            val image = cell.getChildAt(0) as ImageView
            val delete = cell.getChildAt(1)
            // Loads the first non-null of scaleAccessUrl, path and filePath.
            val url = item.scaleAccessUrl ?: item.path ?: item.filePath
            try {
                Glide.with(image).load(url).into(image)
            } catch (e: Exception) {
                image.setImageDrawable(null)
            }
            // adapterPosition is read when the click happens, so it gives the holder's position at
            // that moment, not at bind time.
            image.setOnClickListener { pictureListener?.showPictureClick(pictures, holder.adapterPosition) }
            // The delete mark shows only when a delete listener is set and the item is marked for
            // deletion.
            delete.visibility = if (deleteListener != null && item.isDelete) VISIBLE else GONE
            delete.setOnClickListener { deleteListener?.onDeleteClick(item) }
        }

        /**
         * A maxShown of 0 or less shows every picture; for example, 9 pictures with maxShown 4
         * shows 4.
         */
        override fun getItemCount(): Int = if (maxShown > 0) minOf(maxShown, pictures.size) else pictures.size
    }
}
