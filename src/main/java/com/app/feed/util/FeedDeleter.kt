/*
 * Decides whether a feed is deleted outright, deleted after confirmation, or closed with a new
 * status, then calls the feed service and reports success to an optional listener. Non-commercial
 * feeds are deleted at once. Commercial feeds in DEMAND status get a four-option action list.
 * Other commercial feeds get a yes/no confirm before deletion. Both network paths notify the
 * listener only from their success callbacks, and a null listener still lets the request run.
 */
package com.app.feed.util

import android.app.Activity
import android.util.Log
import android.view.View
import com.app.feed.R
import com.app.feed.list.FeedListViewModel
import com.app.feed.model.FeedServiceHelper
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.serviceapi.bean.FeedBean
import com.bralanix.serviceapi.bean.UpdateFeedStatusRequestBean
import com.bralanix.widgets.dialog.SelectDialog
import com.bralanix.widgets.dialog.ShowDialog
import com.bralanix.widgets.dialog.actionlist.ActionListDialog
import com.bralanix.widgets.dialog.popupaction.ActionAdapter
import com.bralanix.widgets.dialog.popupaction.ActionItem

/**
 * The listener may be null; every callback goes through a safe call, so deletion and status
 * changes still run with nothing notified.
 */
class FeedDeleter(val listener: FeedDeleteListener?) {

    /**
     * Called only from service success callbacks, never from dialogs directly.
     */
    interface FeedDeleteListener {
        /**
         * Receives the same status string that was sent in the request (SOLVED, HELPED or
         * CANCELED), not a value read from the response.
         */
        fun onStatusUpdated(newStatus: String)
        fun onDeleted()
    }

    /**
     * Example: feedType COMMERCIAL with feedStatus DEMAND opens the action list; COMMERCIAL with
     * any other status asks for confirmation; any other feedType, including null, deletes
     * immediately.
     */
    fun delete(activity: Activity, feed: FeedBean) {
        // The constant is on the left so a null feedType compares as false instead of throwing.
        val commercial = "COMMERCIAL" == feed.feedType
        if (commercial) {
            if ("DEMAND" == feed.feedStatus) {
                showDemandActions(activity, feed)
            } else {
                showCommercialConfirm(activity, feed)
            }
        } else {
            deleteFeed(feed)
        }
    }

    private fun deleteFeed(feed: FeedBean) {
        FeedServiceHelper.getFeedService()
            .deleteFeed(feed.feedId ?: "")
            .subscribe(SubObserver(object : CallBack<Boolean> {
                // onDeleted fires on any success callback, whatever the Boolean result is,
                // including false or null.
                override fun onSuccess(result: Boolean?) {
                    listener?.onDeleted()
                }

                override fun onFailure(code: Int?, msg: String?) {}
            }, true))
    }

    /**
     * Used only from the DEMAND action list to close a feed with a chosen outcome rather than
     * delete it.
     */
    private fun updateFeedStatus(feed: FeedBean, status: String) {
        val updateFeedStatusRequestBean = UpdateFeedStatusRequestBean()
        updateFeedStatusRequestBean.feedId = feed.feedId
        updateFeedStatusRequestBean.feedStatus = status
        FeedServiceHelper.getFeedService().updateFeedStatus(updateFeedStatusRequestBean)
            .subscribe(SubObserver(false, object : CallBack<Boolean> {
                override fun onFailure(code: Int?, msg: String?) {
                    Log.e(
                        FeedListViewModel::class.java.simpleName,
                        "error when close old business need, code={$code}, msg={$msg}"
                    )
                }

                override fun onSuccess(result: Boolean?) {
                    listener?.onStatusUpdated(status)
                }
            }))
    }

    /**
     * Each ActionItem's last argument is its label's string resource id, and the selection
     * listener matches on those same ids to choose the action.
     */
    private fun showDemandActions(activity: Activity, feed: FeedBean) {
        val actions = ArrayList<ActionItem>()
        actions.add(ActionItem(R.drawable.feed_ic_action_solved, activity.getString(R.string.feed_has_solve), R.color.feed_action_solved, R.string.feed_has_solve))
        actions.add(ActionItem(R.drawable.feed_ic_action_solved, activity.getString(R.string.feed_no_help_also_thanks), R.color.feed_action_solved, R.string.feed_no_help_also_thanks))
        actions.add(ActionItem(R.drawable.feed_ic_action_unsolved, activity.getString(R.string.businessneedspopup_action_unsolved_not_enough), R.color.feed_action_unsolved, R.string.businessneedspopup_action_unsolved_not_enough))
        actions.add(ActionItem(R.drawable.feed_ic_action_delete, activity.getString(R.string.community_business_need_delete), R.color.feed_action_delete, R.string.community_business_need_delete))
        val dialog = ActionListDialog.Builder(activity)
            .setTitle(activity.getString(R.string.feed_close_need_title))
            .setActions(actions)
            .dialog
        dialog.setActionSelectedListener(object : ActionAdapter.ActionSelectedListener { override fun onActionSelected(action: Int) {
            if (action == R.string.feed_has_solve) {
                updateFeedStatus(feed, "SOLVED")
            } else if (action == R.string.feed_no_help_also_thanks) {
                updateFeedStatus(feed, "HELPED")
            } else if (action == R.string.businessneedspopup_action_unsolved_not_enough) {
                updateFeedStatus(feed, "CANCELED")
            } else if (action == R.string.community_business_need_delete) {
                deleteFeed(feed)
            }
            // Runs after every selection, including an id that matches no branch, so the dialog
            // always closes.
            dialog.dismiss()
        } })
        dialog.show()
    }

    private fun showCommercialConfirm(activity: Activity, feed: FeedBean) {
        ShowDialog.showSelectDialog(
            activity,
            activity.getString(R.string.feed_delete_confirm),
            object : SelectDialog.Builder.SelectDialogListener {
                override fun onConfirm(v: View) {
                    deleteFeed(feed)
                }

                // Cancelling only closes the dialog and makes no service call.
                override fun onCancel(v: View) {}
            })
    }
}
