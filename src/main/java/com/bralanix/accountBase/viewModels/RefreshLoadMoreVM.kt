/*
 * Keeps a paged list for pull-to-refresh and load-more screens. loadData shows loading and calls
 * the subclass's fetchData, which answers through onDataLoaded or onLoadFailed. Results build up
 * in one ArrayList, itemList, which is published through items as the same instance each time,
 * with at most one LoadMoreData or LoadNoMoreData footer at its end. page is the last page that
 * returned items, so loadMore asks for the page after it.
 */
package com.bralanix.accountBase.viewModels

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.bralanix.accountBase.events.Action
import com.bralanix.accountBase.events.UserAwareAction
import com.bralanix.accountBase.mulRecyclerView.ItemData
import com.bralanix.accountBase.mulRecyclerView.LoadMoreData
import com.bralanix.accountBase.mulRecyclerView.LoadNoMoreData

abstract class RefreshLoadMoreVM : BaseVM() {

  val scrollPosition:MutableLiveData<Action<Int>> = MutableLiveData()
  private var page = 1

  val items: MutableLiveData<List<ItemData>> = MutableLiveData()
  private val itemList = ArrayList<ItemData>()

  fun loadData(pageNumber: Int) {
    if (pageNumber == 1) {
      page = 1
    }
    loadingEvent.value = Action(true)
    fetchData(pageNumber)
  }

  abstract fun fetchData(pageNumber: Int)

  fun onDataLoaded(pageNumber: Int, list: List<ItemData>?) {
    loadingEvent.value = Action(false)
    if (list == null || list.isEmpty()) {
      if (pageNumber == 1) {
        itemList.clear()
        items.value = itemList
        refreshFinishedEvent.value = Action(true)
      } else {
        // An empty later page marks the end with a no-more footer. appendFooter does nothing while
        // the list is empty.
        appendFooter(true)
      }
    } else {
      refreshFinishedEvent.value = Action(false)
      if (itemList.size > 0) {
        val lastItem = itemList.last()
        if (lastItem is LoadMoreData || lastItem is LoadNoMoreData) {
          itemList.removeAt(itemList.lastIndex)
        }
      }
      page = pageNumber
      // The position is the index of the last old item. With 20 items plus a footer, the footer is
      // removed, size 20 gives 19, and the new page lands at index 20 onward.
      var position = if (pageNumber == 1) {
        itemList.clear()
        0
      } else {
        itemList.size - 1
      }
      itemList.addAll(list)
      items.value = itemList
      scrollPosition.value = Action(position)
    }
  }


  fun onLoadFailed(message: String) {
    loadingEvent.value = Action(false)
    refreshFinishedEvent.value = Action(false)
    if (!TextUtils.isEmpty(message)) {
      val action = UserAwareAction(message)
      action.actionType = UserAwareAction.ActionType.TOAST
      toastEvent.value = action
      // With a message, the finished flag is true only when no items are loaded. A list holding
      // just a footer still counts as non-empty here, because the footer is removed afterwards.
      refreshFinishedEvent.value = Action(itemList.isEmpty())
    }

    if(itemList.size > 0) {
      val lastItem = itemList.last()
      if (lastItem is LoadMoreData || lastItem is LoadNoMoreData) {
        itemList.removeAt(itemList.lastIndex)
        items.value = itemList
      }
    }

  }


  fun loadMore() {
    appendFooter(false)
    loadData(page + 1)
  }


  // Replaces any trailing footer item with a "load more" or "no more" footer
  private fun appendFooter(hasNoMore: Boolean) {
    if (itemList.size > 0) {
      val lastItem = itemList.last()
      if (lastItem is LoadNoMoreData || lastItem is LoadMoreData) {
        itemList.removeAt(itemList.lastIndex)
      }

      val newItem = if (hasNoMore) LoadNoMoreData() else LoadMoreData()

      itemList.add(newItem)
      items.value = itemList
      scrollPosition.value = Action(itemList.size-1)

    }
  }
}
