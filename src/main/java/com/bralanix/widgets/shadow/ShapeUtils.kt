/*
 * Builds an Android Path for a rectangle whose four corners each take their own radius, and
 * returns a circle instead when the box is square and every radius reaches half its side. Radii
 * are first clamped to between zero and half the shorter side. Otherwise the outline is traced
 * with relative moves from the right edge just below the top-right corner, across the top, down
 * the left, along the bottom and back up the right.
 */
package com.bralanix.widgets.shadow

import android.graphics.Path

internal object ShapeUtils {


    fun createRoundRectPath(
        l: Float,
        t: Float,
        r: Float,
        b: Float,
        lt: Float,
        rt: Float,
        rb: Float,
        lb: Float
    ): Path {

        val path = Path()
        var left = l
        var top = t
        var right = r
        var bottom = b
        var leftTop = lt
        var rightTop = rt
        var rightBottom = rb
        var leftBottom = lb

        // A negative radius becomes zero, which gives that corner a square edge.
        if (leftTop < 0f) leftTop = 0f
        if (rightTop < 0f) rightTop = 0f
        if (rightBottom < 0f) rightBottom = 0f
        if (leftBottom < 0f) leftBottom = 0f

        val maxW = right - left
        val maxH = bottom - top
        // Each radius is capped at half the shorter side; a 100 by 40 box caps every radius at 20,
        // so the two corners along a short side can meet but never overlap.
        val min = Math.min(maxW, maxH) / 2
        if (leftTop > min) leftTop = min
        if (rightTop > min) rightTop = min
        if (rightBottom > min) rightBottom = min
        if (leftBottom > min) leftBottom = min

        var offset: Float

        // When all four radii hit that cap in a square box, the path is a single circle of that
        // radius, anchored at the left and top edges.
        if (leftTop == rightTop && rightTop == rightBottom && rightBottom == leftBottom
            && leftTop == min && maxW == maxH
        ) {

            offset = min
            path.addCircle(left + offset, top + offset, offset, Path.Direction.CW)
        } else {
            // top right
            path.moveTo(right, top + rightTop)
            if (rightTop > 0) {
                offset = -rightTop
                // The control point lies straight above the start and the end point lies up and to
                // the left, giving a quarter curve; with rightTop 8 the pen moves from (right, top
                // + 8) to (right - 8, top).
                path.rQuadTo(0f, offset, offset, offset)
            } else {
                path.rLineTo(0f, -rightTop)
                path.rLineTo(-rightTop, 0f)
            }

            //top
            path.rLineTo(-(maxW - rightTop - leftTop), 0f)
            // top left
            if (leftTop > 0) {
                offset = -leftTop
                path.rQuadTo(offset, 0f, offset, leftTop)
            } else {
                // With a zero radius these are zero-length segments, so the corner stays square.
                path.rLineTo(-leftTop, 0f)
                path.rLineTo(0f, leftTop)
            }

            //left
            path.rLineTo(0f, maxH - leftTop - leftBottom)
            // bottom left
            if (leftBottom > 0) {
                // Starts at the bottom of the left edge, bends down and then right, and ends
                // leftBottom to the right on the bottom edge.
                path.rQuadTo(0f, leftBottom, leftBottom, leftBottom)
            } else {
                path.rLineTo(0f, leftBottom)
                path.rLineTo(leftBottom, 0f)
            }

            // bottom
            path.rLineTo(maxW - leftBottom - rightBottom, 0f)
            // bottom right
            if (rightBottom > 0) {
                // Ends rightBottom above the bottom edge on the right side, so the final climb
                // covers the rest of that side.
                path.rQuadTo(rightBottom, 0f, rightBottom, -rightBottom)
            } else {
                path.rLineTo(rightBottom, 0f)
                path.rLineTo(0f, -rightBottom)
            }

            // right
            path.rLineTo(0f, -(maxH - rightBottom - rightTop))
            // Closes the outline back to the starting point under the top-right corner.
            path.close()
        }
        return path
    }
}
