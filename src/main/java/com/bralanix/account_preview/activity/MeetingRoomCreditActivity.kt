/*
 * Shows a meeting-room credit card above a paged reservation list, and shrinks or grows that card
 * as the list is dragged at its top. onCreate connects the view model's reservations and
 * scroll-position LiveData to the list, adds a load-more scroll listener, passes the launching
 * intent to the view model and calls loadData with 1. During a drag, the four OnListScroll
 * callbacks set the card height straight from scrollY. On release, animateQuotationHeight snaps
 * the card to the collapsed or expanded height. Each height change also sets sH's bottom margin to
 * half the card height and resizes clMonthMore by the card's change divided by scrollRatio, so
 * these callbacks depend on values that initLayoutHeights fills in after a delay.
 */
package com.bralanix.account_preview.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.bralanix.account_preview.R
import com.bralanix.account_preview.adapter.MeetingRoomListAdapter
import com.bralanix.account_preview.databinding.ActivityMeetingRoomCreditBinding
import com.bralanix.account_preview.viewModels.MeetingRoomVM
import com.bralanix.account_preview.viewModels.VMFactory
import com.bralanix.accountBase.AOBaseActivity
import com.bralanix.accountBase.MyLinearLayoutManager
import com.bralanix.accountBase.anim.SimpleAnimatorListener
import com.bralanix.accountBase.events.Action
import com.bralanix.accountBase.mulRecyclerView.ItemData
import com.bralanix.accountBase.mulRecyclerView.LoadMoreOnScrollListener
import com.bralanix.accountBase.util.AnimationHelper
import com.bralanix.accountBase.util.Preferences
import com.bralanix.accountBase.widget.ExpansiveRecyclerView
import com.bralanix.appkit.utils.AnalyticsUtil
import android.os.Bundle

class MeetingRoomCreditActivity : AOBaseActivity<MeetingRoomVM, ActivityMeetingRoomCreditBinding>(),
    View.OnClickListener, ExpansiveRecyclerView.OnListScroll {

    /**
     * Measured card height read from clQuotation; it stays 0 until the delayed block in
     * initLayoutHeights runs.
     */
    private var expandedHeight: Int = 0
    /**
     * Card height in pixels when fully collapsed, fixed at 124dp.
     */
    private var collapsedHeight: Int = 0
    /**
     * clMonthMore height that matches the expanded card, set as half the expanded height plus
     * 68dp.
     */
    private var monthMoreHeight: Int = 0
    /**
     * clMonthMore height that matches the collapsed card: half of collapsedHeight plus 48dp.
     */
    private var monthMoreMaxHeight: Int = 0
    /**
     * Pixels of card-height change per pixel of clMonthMore change. With density 1 and
     * expandedHeight 300, monthMoreHeight is 218 and monthMoreMaxHeight is 110, so the ratio is
     * 176 / 108, about 1.63.
     */
    private var scrollRatio: Double = 0.toDouble()
    private lateinit var adapter: MeetingRoomListAdapter

    override fun getLayoutId(): Int = R.layout.activity_meeting_room_credit

    override fun initBinding() {
        binding.run {
            visibleFlag = false
            enabledFlag = false
            vm = viewModel
        }
    }

    override fun initViewModel() {
        bindViewModel(
            MeetingRoomVM::class.java,
            VMFactory(Preferences.getInstance(applicationContext))
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_more_month -> {
                startActivity(Intent(this@MeetingRoomCreditActivity, MeetingRoomMoreMonthActivity::class.java))

                // The event properties are a plain string map, and add_properties is sent as one
                // literal string rather than as nested fields.
                val properties = HashMap<String, String>()
                properties["feature"] = "meeting_room"
                properties["object"] = "more_month"
                properties["screen_name"] = "meeting_room_book_history"
                properties["add_properties"] = "{'team': 'billing', 'version': 'aoV2'}"

                AnalyticsUtil.trackEvent("click", properties)

            }

            R.id.iv_used_hint -> {
                showMessage(getString(R.string.credit_used_hint))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        setTopBarStyle(0)

        // The observers are registered before adapter is assigned a few lines below. LiveData
        // delivers values only once the activity is started, which happens after onCreate returns,
        // so adapter is set before the first callback.
        super.onCreate(savedInstanceState)
        observeItems()
        observeScrollPosition()
        binding.run {
            rvList.layoutManager = MyLinearLayoutManager(this@MeetingRoomCreditActivity)
            adapter = MeetingRoomListAdapter()
            rvList.adapter = adapter
            rvList.addOnScrollListener(LoadMoreOnScrollListener(viewModel))
            rvList.setListScrollListener(this@MeetingRoomCreditActivity)
        }
        initLayoutHeights()
        setupFabToTop()
        binding.tvMoreMonth.setOnClickListener(this@MeetingRoomCreditActivity)
        binding.cardQuotation.ivUsedHint.visibility = View.VISIBLE
        binding.cardQuotation.ivUsedHint.setOnClickListener(this@MeetingRoomCreditActivity)
        // The credit is taken from the intent before the first load is requested.
        viewModel.setCreditFromIntent(intent)
        viewModel.loadData(1)
    }

    private fun observeItems() {
        viewModel.reservations.observe(this, Observer<List<ItemData>> { adapter.setItems(it) })
    }

    private fun observeScrollPosition() = viewModel.scrollPosition.observe(this, Observer<Action<Int>> { action ->
        binding.rvList.i(action?.getContent() ?: 0)
    })

    @SuppressLint("RestrictedApi")
    private fun setupFabToTop() {
        // The button starts hidden. Tapping it hides it again through an animate-out, whose end
        // callback sets INVISIBLE so the view keeps its space in the layout.
        binding.fabToTop.visibility = View.INVISIBLE
        binding.fabToTop.setOnClickListener {
            binding.rvList.j(0)
            AnimationHelper.animateOut(binding.fabToTop, object : SimpleAnimatorListener() {
                @SuppressLint("RestrictedApi")
                override fun onAnimationEnd(view: View) {
                    binding.fabToTop.visibility = View.INVISIBLE
                }
            })

            val properties = HashMap<String, String>()
            properties["feature"] = "meeting_room"
            properties["object"] = "back_to_top"
            properties["screen_name"] = "meeting_room_book_history"
            properties["add_properties"] = "{'team': 'billing', 'version': 'aoV2'}"

            AnalyticsUtil.trackEvent("click", properties)
        }
    }

    private fun initLayoutHeights() {
        collapsedHeight = (124 * resources.displayMetrics.density).toInt()
        monthMoreMaxHeight = collapsedHeight / 2 + (48 * resources.displayMetrics.density).toInt()

        // The card has no height until layout has run, so it is measured 500 ms later. sH,
        // clMonthMore and scrollRatio are all derived from that measurement.
        binding.cardQuotation.clQuotation.postDelayed({
            expandedHeight = binding.cardQuotation.clQuotation.height
            (binding.sH.layoutParams as ViewGroup.MarginLayoutParams).run {
                // sH's bottom margin always follows half of the current card height. The same rule
                // is reapplied on every drag and animation step.
                bottomMargin = expandedHeight / 2
                binding.sH.layoutParams = this
            }

            (binding.clMonthMore.layoutParams as ViewGroup.LayoutParams).run {
                height = expandedHeight / 2 + (68 * resources.displayMetrics.density).toInt()
                binding.clMonthMore.layoutParams = this
                monthMoreHeight = height
            }
            scrollRatio = (expandedHeight - collapsedHeight).toDouble() / (monthMoreHeight - monthMoreMaxHeight)
        }, 500)
    }

    /**
     * Collapsed presentation: tvLeft is shown, tvRe and tvCo are removed or hidden, and ivDot
     * moves back to a zero top margin.
     */
    private fun showLeftCredit() {
        binding.cardQuotation.tvRe.visibility = View.GONE
        binding.cardQuotation.tvCo.visibility = View.GONE
        binding.cardQuotation.tvLeft.visibility = View.VISIBLE
        binding.cardQuotation.vLine2.visibility = View.INVISIBLE
        (binding.cardQuotation.ivDot.layoutParams as ConstraintLayout.LayoutParams).run {
            topMargin = 0
            binding.cardQuotation.ivDot.layoutParams = this
        }
    }

    /**
     * Expanded presentation: the mirror of showLeftCredit, which shows tvRe, hides tvLeft and
     * tvCo, shows vLine2 and pushes ivDot down by 20dp.
     */
    private fun showRightCredit() {
        binding.cardQuotation.tvCo.visibility = View.INVISIBLE
        binding.cardQuotation.tvRe.visibility = View.VISIBLE
        binding.cardQuotation.tvLeft.visibility = View.INVISIBLE
        binding.cardQuotation.vLine2.visibility = View.VISIBLE
        (binding.cardQuotation.ivDot.layoutParams as ConstraintLayout.LayoutParams).run {
            topMargin = (20 * resources.displayMetrics.density).toInt()
            binding.cardQuotation.ivDot.layoutParams = this
        }
    }

    /**
     * Animates the card over 400 ms from startHeight to endHeight. anchor is clMonthMore's height
     * when the animation starts. On each frame, clMonthMore shifts from anchor by the card's
     * change divided by scrollRatio, rounded by adding 0.5 before truncation. When the animation
     * ends, the list's scroll flags and the left or right credit layout are set to match the end
     * state.
     */
    private fun animateQuotationHeight(startHeight: Int, endHeight: Int, anchor: Int, collapse: Boolean) {
        val animator = ValueAnimator.ofInt(startHeight, endHeight)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                if (collapse) {
                    showLeftCredit()
                    binding.rvList.setCanTopScrollUp(false)
                    binding.rvList.setCanTopScrollDown(true)
                } else {
                    showRightCredit()
                    binding.rvList.setCanTopScrollUp(true)
                    binding.rvList.setCanTopScrollDown(false)
                }
            }
        })

        animator.addUpdateListener { valueAnimator ->
            (binding.cardQuotation.clQuotation.layoutParams as ViewGroup.LayoutParams).run quotation@{
                height = valueAnimator.animatedValue as Int
                binding.cardQuotation.clQuotation.layoutParams = this

                (binding.sH.layoutParams as ConstraintLayout.LayoutParams).run {
                    bottomMargin = this@quotation.height / 2
                    binding.sH.layoutParams = this
                }

                (binding.clMonthMore.layoutParams as ViewGroup.LayoutParams).run {
                    if (collapse) {
                        // Collapsing: the card has shrunk by startHeight minus its current height,
                        // so clMonthMore shrinks by that amount divided by scrollRatio.
                        height = anchor - ((startHeight - this@quotation.height) / scrollRatio + 0.5).toInt()
                    } else {
                        height = anchor + ((this@quotation.height - startHeight) / scrollRatio + 0.5).toInt()
                    }

                    binding.clMonthMore.layoutParams = this
                }
            }
        }
        animator.duration = 400
        animator.start()
    }

    /**
     * Both snap helpers start from the card's current height and clMonthMore's current height, so
     * an interrupted drag animates on from wherever it stopped.
     */
    private fun animateToCollapsed() = binding.run {
        animateQuotationHeight(cardQuotation.clQuotation.height, collapsedHeight, clMonthMore.height, true)
    }

    private fun animateToExpanded() = binding.run {
        animateQuotationHeight(cardQuotation.clQuotation.height, expandedHeight, clMonthMore.height, false)
    }

    /**
     * Shrinks the credit quotation while the list scrolls up, collapsing it fully once it falls below the collapsed height
     */
    override fun onTopScrollUp(scrollY: Int) {
        // The card loses exactly scrollY pixels. With expandedHeight 300 and scrollY 50, the card
        // becomes 250, sH's margin becomes 125, and clMonthMore becomes 218 minus (50 / 1.63 +
        // 0.5) truncated to 31, which is 187.
        val expandHeight = expandedHeight - scrollY
        when {
            // Once the card would drop below collapsedHeight, the flags are flipped and the rest
            // of the way is animated instead of tracked.
            expandHeight < collapsedHeight -> {
                binding.rvList.setCanTopScrollUp(false)
                binding.rvList.setCanTopScrollDown(true)
                animateToCollapsed()
                showLeftCredit()
            }

            else -> {
                binding.rvList.setCanTopScrollUp(true)
                (binding.cardQuotation.clQuotation.layoutParams as ViewGroup.LayoutParams).run quotation@{
                    height = expandHeight
                    binding.cardQuotation.clQuotation.layoutParams = this

                    (binding.sH.layoutParams as ConstraintLayout.LayoutParams).run {
                        bottomMargin = this@quotation.height / 2
                        binding.sH.layoutParams = this
                    }

                    (binding.clMonthMore.layoutParams as ViewGroup.LayoutParams).run {
                        // clMonthMore is measured from monthMoreHeight, its expanded value,
                        // because the drag starts from the expanded state.
                        height = monthMoreHeight - (scrollY / scrollRatio + 0.5).toInt()
                        binding.clMonthMore.layoutParams = this
                    }
                }
            }
        }
    }

    // Snaps the card to whichever end height is closer
    override fun onTopScrollUpEnd(scrollY: Int) {
        binding.run {
            val nowHeight = cardQuotation.clQuotation.height
            when {
                // Collapses when the card is less than halfway back up from collapsedHeight. With
                // collapsed 124 and expanded 300 the threshold is 88, so a card at 200 (76 above
                // collapsed) collapses.
                nowHeight - collapsedHeight < (expandedHeight - collapsedHeight) / 2 -> animateQuotationHeight(
                    nowHeight,
                    collapsedHeight,
                    clMonthMore.height, true
                )

                else -> animateQuotationHeight(nowHeight, expandedHeight, clMonthMore.height, false)
            }
        }
    }

    /**
     * Grows the credit quotation while the list scrolls down, expanding it fully once it exceeds the expanded height
     */
    override fun onTopScrollDown(scrollY: Int) {
        // The card starts from collapsedHeight and grows only when scrollY is negative. With
        // collapsed 124 and scrollY -60, it becomes 184.
        val collapseHeight = collapsedHeight - scrollY
        when {
            // Past expandedHeight, the flags are flipped and the card is animated to its full
            // height.
            collapseHeight > expandedHeight -> {
                binding.rvList.setCanTopScrollDown(false)
                binding.rvList.setCanTopScrollUp(true)
                animateToExpanded()
            }

            else -> {
                binding.rvList.setCanTopScrollDown(true)
                (binding.cardQuotation.clQuotation.layoutParams as ViewGroup.LayoutParams).run quotation@{
                    height = collapseHeight
                    binding.cardQuotation.clQuotation.layoutParams = this

                    (binding.sH.layoutParams as ConstraintLayout.LayoutParams).run {
                        bottomMargin = this@quotation.height / 2
                        binding.sH.layoutParams = this
                    }

                    (binding.clMonthMore.layoutParams as ViewGroup.LayoutParams).run {
                        // clMonthMore is measured from monthMoreMaxHeight, its collapsed value. A
                        // negative scrollY makes the subtracted term negative, which raises the
                        // height.
                        height = monthMoreMaxHeight - (scrollY / scrollRatio + 0.5).toInt()
                        binding.clMonthMore.layoutParams = this
                    }
                }
            }
        }
    }

    // Snaps the card to whichever end height is closer
    override fun onTopScrollDownEnd(scrollY: Int) {
        binding.run {
            val nowHeight = cardQuotation.clQuotation.height
            // Expands only when the card is within half the range of expandedHeight. With
            // collapsed 124 and expanded 300, a card at 200 is 100 short, which is not under 88,
            // so it collapses.
            when {
                (expandedHeight - nowHeight) < (expandedHeight - collapsedHeight) / 2 -> animateQuotationHeight(
                    nowHeight,
                    expandedHeight, clMonthMore.height, false
                )

                else -> animateQuotationHeight(nowHeight, collapsedHeight, clMonthMore.height, true)
            }
        }
    }

}
