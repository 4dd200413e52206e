/*
 * Wraps content in a vertical layout that adds pull-to-refresh through a header view, a loading
 * dialog through ProgressDialogHandler and a skeleton list for a bound container. Loading starts
 * either from startLoading, which also shows the dialog, or from a downward drag that
 * onInterceptTouchEvent claims and onTouchEvent feeds to the header until release calls
 * onPullUpdate. The shared loading flag blocks a second start from either path and stops drag
 * tracking until finishLoading clears it. finishLoading must run on the UI thread;
 * runFinishLoadingOnUi and showToast post it there from other threads. It completes the header,
 * dismisses the dialog and hides the container after the bound delay.
 */
package com.bralanix.appkit.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Toast
import com.bralanix.appkit.R
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.widgets.BR
import com.bralanix.widgets.recyclerview.DBListViewAdapter
import com.bralanix.widgets.recyclerview.MomentsRefreshHeader
import com.bralanix.widgets.skeleton.Skeleton

class UpdatableContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, 0) {

    // 计算下拉距离的因子
    private val dragFactor = 2f
    // 下拉刷新动画背景
    private val refreshHeader = MomentsRefreshHeader(context)
    // 下拉刷新回调
    var onPullUpdate: (() -> Unit)? = null
    // 启用下拉刷新
    var pullUpdateEnabled = false
        set(value) {
            field = value
            refreshHeader.visibility = if (value) View.VISIBLE else View.GONE
        }
    // 等待框
    private var dialogHandler: ProgressDialogHandler? = null
    // 加载中
    private var loading = false
    // 初始状态下被包裹的view
    private var container: View? = null
    /**
     * Milliseconds finishLoading waits before hiding the bound container; set by bindContainer.
     */
    private var hideDelay: Long = 0

    // 触摸事件相关
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    private var touchDownY = 0f
    private var lastPullY = 0f
    // touch slop around the touch down point
    private val touchSlop = 2 * ViewConfiguration.get(context.applicationContext).scaledTouchSlop
    /**
     * The header is added before any other child and stays gone until pullUpdateEnabled is set;
     * without an Activity context no dialog handler exists, so the dialog messages are skipped.
     */
    init {
        refreshHeader.visibility = View.GONE
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(refreshHeader, params)
        // set up dialog handler
        if (context is Activity) {
            dialogHandler = ProgressDialogHandler(context)
        }
    }

    /**
     * Distance is halved by dragFactor and reduced by touchSlop: with touchSlop 16, a 40 px drag
     * gives 20 - 16 = 4 and is intercepted, while a 30 px drag gives -1 and is not; any exception
     * yields 0, which never intercepts.
     */
    private fun computePullDistance(ev: MotionEvent): Float {
        return try {
            var pointerIndex = ev.findPointerIndex(activePointerId)
            // A lost or reset pointer id falls back to the first pointer and adopts its id for
            // later moves.
            if (pointerIndex == -1 || pointerIndex >= ev.pointerCount) {
                pointerIndex = 0
                activePointerId = ev.getPointerId(pointerIndex)
            }
            (ev.getY(pointerIndex) - touchDownY) / dragFactor - touchSlop
        } catch (e: Exception) {
            e.printStackTrace()
            0f
        }
    }

    private fun isNotLoading(): Boolean {
        return !loading
    }

    private fun resetPullState() {
        activePointerId = MotionEvent.INVALID_POINTER_ID
        touchDownY = 0f
        lastPullY = 0f
    }

    private fun showSkeleton() {
        container?.let {
            val listView = it.findViewById<ListView>(R.id.list_view)
            listView?.run {
                // Inside run, context is the ListView's own, and return leaves showSkeleton
                // altogether.
                if (context !is Activity) {
                  return
                }
                val listAdapter = DBListViewAdapter<Any>(
                    R.layout.item_skeleton,
                    BR.item,
                    mutableListOf()
                )
                adapter = listAdapter
                Skeleton.bind(this)
                    .activity(context as Activity)
                    .adapter(listAdapter)
                    .shimmer(true)
                    .count(20)
                    .frozen(false)
                    .duration(1000)
                    .color(R.color.skeleton_color)
                    .angle(10)
                    .load(R.layout.item_skeleton)
                    .show()
            }
        }
    }

    /**
     * Clears whatever adapter the list has, so a real adapter set before the delayed hide in
     * finishLoading is cleared as well.
     */
    private fun hideSkeleton() {
        container?.let {
            val listView = it.findViewById<ListView>(R.id.list_view)
            listView?.run {
                adapter = null
            }
        }
    }

    private fun setTouchDownPointer(ev: MotionEvent) {
        touchDownY = ev.y
        activePointerId = ev.getPointerId(0)
    }

    fun finishLoading() {
        refreshHeader.refreshComplete()
        dialogHandler?.obtainMessage(2)?.sendToTarget()
        // The hide is posted on the container, so with no container bound nothing is hidden;
        // loading is cleared at once, not after the delay.
        container?.postDelayed({ hideContainer(this) }, hideDelay)
        loading = false
    }

    /**
     * A null or false show hides the container; delay only takes effect at the next finishLoading.
     */
    fun bindContainer(container: View?, show: Boolean?, delay: Long = 0) {
        this.container = container
        if (show == true) {
            this.container?.visibility = View.VISIBLE
            showSkeleton()
        } else {
            this.container?.visibility = View.GONE
        }
        hideDelay = delay
    }

    fun showToast(msg: String) {
        if (context is Activity) {
            (context as Activity).runOnUiThread { showToastOnUi(this, msg) }
        }
    }

    fun runFinishLoadingOnUi() {
        if (context is Activity) {
            (context as Activity).runOnUiThread { finishLoadingOnUi(this) }
        }
    }

    /**
     * A call while loading, including loading started by a pull, only logs; otherwise message 1
     * shows the dialog that an outside touch cannot close.
     */
    fun startLoading() {
        if (loading) {
            Log.e(TAG, "can't start to load when loading")
        } else {
            loading = true
            dialogHandler?.obtainMessage(1)?.sendToTarget()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (pullUpdateEnabled) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    if (isNotLoading()) {
                        setTouchDownPointer(ev)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Returning true hands the rest of the gesture to onTouchEvent.
                    if (isNotLoading() && computePullDistance(ev) > 0) {
                        return true
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (pullUpdateEnabled) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_UP -> {
                    resetPullState()
                    if (isNotLoading()) {
                        // release to trigger the pull update
                        if (refreshHeader.onRelease() && !loading) {
                            onPullUpdate?.let {
                                loading = true
                                it()
                            }
                        }
                    } else {
                        Log.e(TAG, "can't start to load when loading")
                    }
                }
                MotionEvent.ACTION_DOWN -> setTouchDownPointer(ev)
                MotionEvent.ACTION_MOVE -> {
                    // lastPullY keeps the previous distance, so moves at 10 then 14 pass onMove(4,
                    // 14).
                    val y = computePullDistance(ev)
                    if (isNotLoading()) {
                        when (refreshHeader.type) {
                            0 -> refreshHeader.onMove(y - lastPullY, y)
                            else -> Log.e(TAG, "unknown pull update type: ${refreshHeader.type}")
                        }
                        lastPullY = y
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    resetPullState()
                    if (isNotLoading()) {
                        refreshHeader.collapseAndReset()
                    }
                }
                else -> return super.onTouchEvent(ev)
            }
            // Handled actions return true so the view keeps receiving the gesture.
            return true
        }
        return super.onTouchEvent(ev)
    }

    companion object {
        private val TAG = UpdatableContainerView::class.java.canonicalName
        private fun hideContainer(updatableContainerView: UpdatableContainerView) {
            updatableContainerView.container?.visibility = View.GONE
            updatableContainerView.hideSkeleton()
        }

        private fun showToastOnUi(updatableContainerView: UpdatableContainerView, msg: String) {
            updatableContainerView.finishLoading()
            // The cast relies on showToast posting this only for an Activity context.
            ToastUtil.getInstance().show(updatableContainerView.context as Activity, msg, Toast.LENGTH_LONG)
        }

        private fun finishLoadingOnUi(updatableContainerView: UpdatableContainerView) {
            updatableContainerView.finishLoading()
        }
    }
}
