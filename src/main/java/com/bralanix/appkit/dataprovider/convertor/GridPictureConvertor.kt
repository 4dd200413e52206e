/*
 * Converts picture beans into GridPictureItem objects for the grid widget and derives a resized
 * image URL for each.
 */
package com.bralanix.appkit.dataprovider.convertor

import com.bralanix.appkit.utils.BitmapUtil
import com.bralanix.serviceapi.bean.PictureBean
import com.bralanix.widgets.recyclerview.grid.GridPictureItem

object GridPictureConvertor {

    /**
     * A null list gives an empty list; otherwise one item is made per bean, in order.
     */
    fun toGridPictureItems(picturesBeans: List<PictureBean>?): ArrayList<GridPictureItem> {
        val pictures = ArrayList<GridPictureItem>()

        if (picturesBeans != null) {
            for (pictureBean in picturesBeans!!) {
                pictures.add(toGridPictureItem(pictureBean))
            }
        }
        return pictures
    }

    fun toGridPictureItem(pictureBean: PictureBean): GridPictureItem{
        var pictureItem = GridPictureItem()
        pictureItem.path = pictureBean.path
        pictureItem.width = pictureBean.width
        pictureItem.height = pictureBean.height
        // The path, width and height are copied unchanged, and scaleAccessUrl is computed from the
        // same path by BitmapUtil.resizeImageUrl.
        pictureItem.scaleAccessUrl = BitmapUtil.resizeImageUrl(pictureBean.path)
        return pictureItem
    }
}
