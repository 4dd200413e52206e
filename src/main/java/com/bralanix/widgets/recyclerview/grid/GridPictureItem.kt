package com.bralanix.widgets.recyclerview.grid

import java.io.Serializable

/**
 * One picture of a picture grid (feed, business need, event): where it is shown from and its
 * size. path is the local file or the uploaded url, scaleAccessUrl the scaled image to show,
 * locationX/locationY where the cell sits on screen for the zoom-in preview, and lastCount how
 * many more pictures the last visible cell stands for ("+3").
 */
class GridPictureItem : Serializable {
    var path: String? = null
    var filePath: String? = null
    var scaleAccessUrl: String? = null
    var width: Int = 0
    var height: Int = 0
    var locationX: Int = 0
    var locationY: Int = 0
    var lastCount: Int = 0
    var isDelete: Boolean = false
}
