/*
 * Backs a screen that pages through either blocked or hidden users, chosen by privacyType, which
 * must be set before any request is made. loadList fetches pages of 10 from the data provider,
 * keeps a cursor between calls and publishes each page to blockItems, and page 1 also refreshes
 * the empty-state title. cancelPrivacy sends a request for one user and, on success, posts the
 * user id on RxBus and fires the matching one-shot cancelled event. When privacyType is null,
 * loadList and cancelPrivacy send nothing.
 */
package com.bralanix.privacy.block

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.rx.RxBus
import com.bralanix.privacy.R
import com.bralanix.privacy.model.BlockItem
import com.bralanix.privacy.model.IPrivacyDataProvider
import com.bralanix.privacy.model.PrivacyDataProviderImpl
import com.bralanix.privacy.model.PrivacyType

class PrivacyBlockViewModel(application: Application) : BaseActivityViewModel(application) {

    override fun hasToolbar() = true

    override fun hasLoading() = true

    var privacyType: PrivacyType? = null

    val blockItems = MutableLiveData<List<BlockItem>>()
    val loading = MutableLiveData<Boolean>()

    val hideEvent = MutableLiveData<ViewEvent<String>>()
    val blockEvent = MutableLiveData<ViewEvent<String>>()

    val blockCancelled = MutableLiveData<ViewEvent<Boolean>>()
    val hideCancelled = MutableLiveData<ViewEvent<Boolean>>()

    val title = MutableLiveData<String>()

    /**
     * Id of the last item of the previous page, passed to the next request; loadList resets it to
     * null whenever it is asked for page 1 or a null page.
     */
    var nextCursor: String? = null

    private val privacyDataProvider: IPrivacyDataProvider by lazy {
        PrivacyDataProviderImpl()
    }

    /**
     * Wrapped in ViewEvent so the user id is handled once by whichever observer consumes it.
     */
    fun emitBlock(userId: String) {
        blockEvent.value = ViewEvent(userId)
    }

    fun emitHide(userId: String) {
        hideEvent.value = ViewEvent(userId)
    }

    /**
     * Page numbers below 2, or null, start with no cursor; higher pages continue from the cursor
     * the last successful load left. Example: loadList(1) returns 10 items whose last id is "u10",
     * so loadList(2) asks for 10 more after "u10". Each page replaces blockItems rather than
     * adding to it.
     */
    fun loadList(page: Int?) {
        val callback = object : DataProviderCallback<MutableList<BlockItem>>(this) {
            override fun showLoading() {
                // ignore
            }

            override fun showError(errMsg: String?) {
                super.showError(errMsg)
                loading.value = true
            }

            override fun onSuccess(data: MutableList<BlockItem>?) {
                super.onSuccess(data)
                if (data != null) {
                    // The cursor becomes the last returned item's id. An empty page sets it to
                    // null. Null data leaves it unchanged.
                    nextCursor = data.lastOrNull()?.id
                }
                blockItems.value = data
                // Only page 1 updates the title, so a null page loads from the start without
                // touching it; an empty or null result counts as size 0 and shows the empty text.
                if (page == 1) {
                    refreshTitle(blockItems.value?.size ?: 0)
                }
            }
        }

        if ((page ?: 0) < 2) {
            nextCursor = null
        }

        when (privacyType) {
            PrivacyType.BLOCK -> {
                addDisposable(privacyDataProvider.getBlocks(10, nextCursor, callback))
            }
            PrivacyType.HIDE -> {
                addDisposable(privacyDataProvider.getHides(10, nextCursor, callback))
            }
            else -> {
                // no thing
            }
        }
    }

    /**
     * The request is chosen by privacyType; with a null type nothing is sent and the callback
     * never runs.
     */
    fun cancelPrivacy(userId: String) {
        val callBack = object : DataProviderCallback<Boolean>(this) {
            override fun onSuccess(data: Boolean?) {
                super.onSuccess(data)
                // Subscribers to the "rxPrivacyCancel" key receive the user id before the
                // type-specific event is set.
                RxBus.getInstance().post("rxPrivacyCancel", userId)
                when (privacyType) {
                    PrivacyType.HIDE -> {
                        hideCancelled.value = ViewEvent(true)
                    }
                    PrivacyType.BLOCK -> {
                        blockCancelled.value = ViewEvent(true)
                    }
                    else -> {
                        // no thing
                    }
                }
            }
        }

        val paramMap = HashMap<String, Any>()
        paramMap["userId"] = userId

        when (privacyType) {
            PrivacyType.BLOCK -> {
                addDisposable(privacyDataProvider.addBlockSetting(paramMap, callBack))
            }
            PrivacyType.HIDE -> {
                addDisposable(privacyDataProvider.removeBlockSetting(paramMap, callBack))
            }
            else -> {
                // no thing
            }
        }
    }

    /**
     * Returns a new list without every entry for userId, or null for a null list; blockItems is
     * not updated, so the caller must post the result.
     */
    fun removeUser(list : List<BlockItem>?, userId: String): List<BlockItem>? {
        return list?.filterNot { it.userId == userId }
    }

    /**
     * Size 0 gets the type's empty-state text; any other size clears the title to null. For size 0
     * with no BaseApplication instance or a null type, the title is left unchanged.
     */
    fun refreshTitle(size: Int) {
        if (size == 0) {
            BaseApplication.getInstance()?.let {
                when (privacyType) {
                    PrivacyType.BLOCK -> {
                        title.value = it.getString(R.string.privacy_block_empty)
                    }
                    PrivacyType.HIDE -> {
                        title.value = it.getString(R.string.privacy_hide_empty)
                    }
                    else -> {
                        // no thing
                    }
                }
            }
        } else {
            title.value = null
        }
    }
}
