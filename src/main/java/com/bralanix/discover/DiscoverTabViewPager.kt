/*
 * Lets this pager take horizontal swipes that a nested pager with scrolling disabled would
 * otherwise claim. ViewPager calls canScroll while deciding whether a child should get the drag.
 * The override walks child views, skips disabled HackyViewPager instances, and asks canChildScroll
 * to hit-test each remaining child and recurse into it.
 */
package com.bralanix.discover

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.bralanix.appkit.widget.viewpager.HackyViewPager

/**
 * description: 解决Tab和ViewPager自带的手势冲突
 */
class DiscoverTabViewPager(context: Context, attrs: AttributeSet?) : ViewPager(
  context, attrs) {

  /**
   * Hit-tests in the parent's scrolled coordinates, then recurses with child-local coordinates:
   * x=50, scrollX=100, child.left=120, child.right=300 gives 150, inside, so child x is 30.
   */
  private fun canChildScroll(x: Int, scrollX: Int, child: View, y: Int,
                             scrollY: Int, dx: Int): Boolean {
    // 判断触摸点（x+scrollX,y+scrollY）是否在child的区域内
    // 继续递归判断是否能滚动
    return x + scrollX >= child.left && x + scrollX < child.right &&
        y + scrollY >= child.top && y + scrollY < child.bottom &&
        canScroll(child, true, dx, x + scrollX - child.left,
          y + scrollY - child.top)
  }

  override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int,
                         y: Int): Boolean {
    if (v is ViewGroup) {
      // 当前坐标的绝对偏移量
      val scrollX = v.scrollX
      val scrollY = v.scrollY
      // Goes from last child to first, so the child drawn on top is tested first.
      for (i in v.childCount - 1 downTo 0) {
        val child = v.getChildAt(i)
        // 跳过禁止滚动的HackyViewPager
        if (child is HackyViewPager && child.isScrollDisabled()) {
          continue
        }
        if (canChildScroll(x, scrollX, child, y, scrollY, dx)) {
          return true
        }
      }
    }
    // A positive dx (finger moving right) checks whether v can scroll toward negative x.
    return checkV && v.canScrollHorizontally(-dx)
  }
}
