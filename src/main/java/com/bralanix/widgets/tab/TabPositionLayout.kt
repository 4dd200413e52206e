/*
 * Keeps a scrollable tab strip and a list in step both ways: tapping a tab smooth-scrolls the list
 * to the matching item, and when the list comes to rest the tab for its first visible item is
 * selected. scrollSource records which side started a move, so the other side's callback skips one
 * echo instead of answering it. App bar collapse offsets fade in the toolbar background, title and
 * tab strip.
 */
package com.bralanix.widgets.tab

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.bralanix.building.R
import com.bralanix.building.databinding.WidgetTabPositionBinding
import com.bralanix.building.widget.TopSmoothScroller
import com.bralanix.widgets.recyclerview.AbstractAdapter
import kotlin.math.min

class TabPositionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs), AppBarLayout.OnOffsetChangedListener {
    /**
     * Collapse distances that bound the fades; while null, the code falls back to 1 for the
     * toolbar and to a 0-to-1 range for the tabs.
     */
    private var scrollStart: Int? = null
    private var scrollEnd: Int? = null
    /**
     * One of the SOURCE_ constants; a guarded callback clears it to SOURCE_NONE after skipping
     * once.
     */
    private var scrollSource: Int = 0

    interface TabPositionListener {
        val items: List<TabPositionListItem>?
        val tabItems: List<TabPositionListItem>?
    }

    private var listener: TabPositionListener? = null
    private val binding: WidgetTabPositionBinding = WidgetTabPositionBinding.inflate(LayoutInflater.from(context), this, true)

    private fun findTextView(tab: TabLayout.Tab): TextView? = (tab.customView as? TextView)

    private fun setupTabLayout() = binding.tabLayout.apply {
        tabMode = TabLayout.MODE_SCROLLABLE

        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                findTextView(tab)?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                // A selection made by the list's scroll listener must not scroll the list back.
                if (scrollSource == SOURCE_TRACK_INDICATOR) {
                    scrollSource = SOURCE_NONE
                    return
                }

                val item: TabPositionListItem? = listener?.tabItems?.get(tab.position)
                // indexOf uses TabPositionListItem.equals, so this finds the first item with the
                // same class and label.
                val index = item?.let { listener?.items?.indexOf(item) }

                if (index != null) {
                    scrollSource = SOURCE_MATCH_TAB
                    with(binding.recyclerView.layoutManager as LinearLayoutManager) {
                        // Item i sits at list row i + 1, so item 3 scrolls to row 4.
                        startSmoothScroll(TopSmoothScroller(this@TabPositionLayout.context).apply { targetPosition = index + 1 })
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                findTextView(tab)?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab) { }
        })
    }

    private fun updateToolbarAlpha(verticalOffset: Int) {
        // With scrollStart 200, offset 50 gives 0.25 and alpha 63; with scrollStart null, any
        // offset of 1 or more is fully opaque.
        val percentage = min(1f, verticalOffset / (scrollStart ?: 1).toFloat())
        val alpha = (ALPHA_MAX * percentage).toInt()
        binding.toolBar.apply {
            setBackgroundColor(ContextCompat.getColor(this@TabPositionLayout.context, R.color.b))
            background.alpha = alpha
            setCenterTitleAlpha(percentage)
            // The left icon changes only when the toolbar is fully clear or fully opaque, and it
            // keeps its last drawable in between.
            when (alpha) {
                ALPHA_MIN -> setLeftDrawable(R.drawable.f)
                ALPHA_MAX -> setLeftDrawable(R.drawable.e)
            }
        }
    }

    private fun updateTabAlpha(verticalOffset: Int) {
        // Tabs stay hidden up to scrollStart, then fade in until scrollEnd; with 100 and 300,
        // offset 200 gives 100 / 200 = 0.5.
        if (verticalOffset <= (scrollStart ?: 0)) {
            binding.tabLayout.alpha = ALPHA_MIN.toFloat()
            return
        }

        val offset = (verticalOffset - (scrollStart ?: 0)).toFloat()
        val range = ((scrollEnd ?: 1) - (scrollStart ?: 0)).toFloat()
        val percentage = min(1f, offset / range)
        binding.tabLayout.alpha = percentage
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // AppBarLayout reports 0 when expanded and negative values as it collapses, so the sign is
        // flipped.
        val offset = -verticalOffset
        updateToolbarAlpha(offset)
        updateTabAlpha(offset)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.appBar.addOnOffsetChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.appBar.removeOnOffsetChangedListener(this)
    }

    fun setAdapter(mAdapter: AbstractAdapter<TabPositionListItem>) {
        // Tab taps and list scrolling are linked only after this call, and they only find items
        // once setTabPositionListener has supplied both lists.
        setupTabLayout()

        binding.recyclerView.apply {
            adapter = LRecyclerViewAdapter(mAdapter)
            layoutManager = LinearLayoutManager(context)
            setPullRefreshEnabled(false)
            setLoadMoreEnabled(false)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //If the scrolling is triggered by click event, this will be omitted
                        if (scrollSource == SOURCE_MATCH_TAB) {
                            scrollSource = SOURCE_NONE
                            return
                        }

                        if ((listener?.items?.size ?: 0) == 0) return

                        // Row p holds item p - 1, the inverse of the + 1 used by tab taps.
                        val item = listener?.items?.get(((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()) - 1)
                        // A label with no tab gives -1, for which getTabAt returns null and
                        // nothing is selected.
                        val index = item?.let { listener?.tabItems?.indexOfFirst { it.label == item.label } } ?: -1
                        val tab = binding.tabLayout.getTabAt(index)

                        // The flag is set only when select will actually fire onTabSelected, which
                        // clears it.
                        if (tab?.isSelected == false) {
                            scrollSource = SOURCE_TRACK_INDICATOR
                            tab.select()
                        }
                    }
                }
            })
        }
    }

    @JvmName("setTabPositionListener")
    fun setTabPositionListener(listener: TabPositionListener) {
        this.listener = listener
    }

    companion object {
        const val SOURCE_NONE = 0
        const val SOURCE_TRACK_INDICATOR = 1
        const val SOURCE_MATCH_TAB = 2
        const val ALPHA_MIN = 0
        const val ALPHA_MAX = 255
    }
}
