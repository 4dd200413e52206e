/*
 * Drives a paged board of business needs. It fetches pages from IBusinessNeedDataProvider, wraps
 * each item in a BusinessNeedItemViewModel and exposes the list and one-shot ViewEvent signals
 * through LiveData for the view to observe. setup must run first: it stores the template flag and
 * the mobile-bound state and starts the solved-count request, whose success then triggers the
 * one-time template request. Paging depends on lastId, which a fresh fetch clears and each
 * successful response overwrites. The inner listener sends per-item actions to the provider and
 * broadcasts their results over RxBus.
 */
package com.bralanix.businessneed.board

import android.app.Application
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.BusinessNeedItem
import com.bralanix.appkit.model.MentionableContent
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.terms.showBindMobileDialog
import com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel
import com.bralanix.appkit.widget.businessneed.IBusinessNeedItemListener
import com.bralanix.businessneed.model.BusinessNeedDataProviderImpl
import com.bralanix.businessneed.model.IBusinessNeedDataProvider

class BusinessNeedBoardViewModel(app: Application) : BaseActivityViewModel(app) {

    /**
     * Cursor for the next page. A null value asks the provider for the first page.
     */
    private var lastId: String? = null
    /**
     * Set by setup and cleared by loadTemplate before its request, so the template is requested at
     * most once per setup call.
     */
    private var needsTemplate = false
    private var toolbarVisible = false
    private val loadingEnabled = true

    val errorVisible = MutableLiveData<Boolean>()
    /**
     * Holds no value until setup runs, and onPostClick reads it with !!, so setup must come first.
     */
    private val isMobileBound = MutableLiveData<Boolean>()
    val progressVisible = MutableLiveData(true)
    val reloadEvent = MutableLiveData<ViewEvent<Boolean>>()
    val needsPermissionEvent = MutableLiveData<ViewEvent<Boolean>>()
    val mobileBoundEvent = MutableLiveData<ViewEvent<Boolean>>()
    val loadFinished = MutableLiveData<Boolean>()
    val listUpdatedEvent = MutableLiveData<ViewEvent<List<BusinessNeedItemViewModel>>>()
    /**
     * The solved count split into characters, for example "128" becomes ['1','2','8']. It is null
     * when the response has no count.
     */
    val solvedCountChars = MutableLiveData<CharArray>()
    val itemListener = BusinessNeedItemListener()

    private val dataProvider: IBusinessNeedDataProvider by lazy {
        BusinessNeedDataProviderImpl()
    }

    /**
     * deleteItem and removeUserFeed change this list in place without calling setValue, so
     * observers of this LiveData are not told about those removals.
     */
    val businessNeeds = MutableLiveData<MutableList<BusinessNeedItemViewModel>>()
    val blockedEvent = MutableLiveData<ViewEvent<Boolean>>()
    val userMutedEvent = MutableLiveData<ViewEvent<Boolean>>()
    val detailIdEvent = MutableLiveData<ViewEvent<String>>()
    val templateEvent = MutableLiveData<ViewEvent<BusinessNeedItem>>()
    val statusChangedEvent = MutableLiveData<ViewEvent<String>>()
    val mineEvent = MutableLiveData<ViewEvent<Boolean>>()
    val postedEvent = MutableLiveData<ViewEvent<Boolean>>()

    /**
     * append=false starts again from the first page, and append=true asks for the page after
     * lastId. Each request asks for 10 items, filtered by the current user's location uuid, which
     * is null when there is no user or no location. progress decides whether the base callback's
     * loading and success handling run.
     */
    private fun fetchBusinessNeeds(append: Boolean, progress: Boolean) {
        if (!append) {
            lastId = null
        }
        addDisposable(
            dataProvider.getBusinessNeedList(
                lastId,
                ActiveUserManager.getUser()?.location?.uuid,
                10,
                object :
                    DataProviderCallback<IBusinessNeedDataProvider.BusinessNeedListRsp>(this) {

                    override fun showLoading() {
                        if (progress) {
                            super.showLoading()
                        }
                    }

                    override fun onSuccess(rsp: IBusinessNeedDataProvider.BusinessNeedListRsp?) {
                        // Only the base success handling depends on progress. The list below is
                        // updated in every case.
                        if (progress) {
                            super.onSuccess(rsp)
                        }

                        setLastId(rsp?.lastId)
                        setHasNext(rsp?.hasNext ?: false)
                        // Builds a new list so setValue always gets a new instance. With 10 items
                        // held and 10 returned, an append gives 20 and a reload gives only the 10
                        // new ones.
                        val models: MutableList<BusinessNeedItemViewModel> = mutableListOf()

                        if (append && businessNeeds.value != null) {
                            businessNeeds.value?.let {
                                models.addAll(it)
                            }
                        }

                        rsp?.bnList?.forEach {
                            models.add(
                                BusinessNeedItemViewModel(
                                    requireApp(),
                                    it,
                                    itemListener
                                )
                            )
                        }

                        businessNeeds.setValue(models)
                        loadFinished.setValue(true)
                    }

                    // Errors always reach the base handler, whatever progress is, so loadFinished
                    // is set after both success and failure.
                    override fun showError(errMsg: String?) {
                        super.showError(errMsg)
                        errorVisible.setValue(true)
                        loadFinished.setValue(true)
                    }

                }
            ))
    }

    fun setHasNext(hasNext: Boolean) {
    }

    /**
     * Shows no loading UI but keeps the base error handling. On success it publishes the count and
     * then calls loadTemplate.
     */
    private fun loadSolvedCount() {
        addDisposable(
            dataProvider.getSolvedCount(object : DataProviderCallback<String>(this) {
                override fun showLoading() {
                }

                override fun onSuccess(count: String?) {
                    super.onSuccess(count)
                    solvedCountChars.setValue(count?.toCharArray())
                    // The template request is chained after the solved count and skipped unless
                    // setup asked for it.
                    loadTemplate()
                }
            })
        )
    }

    private fun loadTemplate() {
        if (!needsTemplate) {
            return
        }
        // The flag is cleared before the request, so a failed template load is not retried by
        // later count loads.
        needsTemplate = false
        addDisposable(
            dataProvider.getBusinessNeedTemplate(object :
                DataProviderCallback<BusinessNeedItem?>(this) {
                // The template loads without loading or error UI.
                override fun showLoading() {
                }

                override fun showError(errMsg: String?) {
                }

                override fun onSuccess(item: BusinessNeedItem?) {
                    // A null template sends no event.
                    item?.apply {
                        templateEvent.setValue(ViewEvent(this))
                    }
                }
            })
        )
    }

    override fun hasToolbar(): Boolean {
        return toolbarVisible
    }

    override fun hasLoading(): Boolean {
        return loadingEnabled
    }

    fun openDetail(index: Int) {
        // The index is checked against the list size, which counts as 0 when there is no list. An
        // event is sent only if the item has an id.
        if (index < businessNeeds.value?.size ?: 0) {
            businessNeeds.value?.let {
                it[index].bnItem?.businessNeedId?.let { id ->
                    detailIdEvent.setValue(ViewEvent(id))
                }
            }

        }
    }

    fun setCallCount(bnid: String, callCount: Int) {
        // Changes the first item with this id in place and refreshes only that row. If no item
        // matches, nothing happens.
        businessNeeds.value?.firstOrNull { bnid == it.bnItem.businessNeedId }?.let {
            it.bnItem.callCount = callCount
            it.refreshCallCount()
        }
    }

    /**
     * Takes the same provider path as a status change made from an item row.
     */
    fun onChangeStatus(feedItemVm: BusinessNeedItem, status: String) {
        itemListener.changeStatus(feedItemVm.businessNeedId, status)
    }

    /**
     * Three outcomes. Without the "business_need.post" privilege, which defaults to false,
     * needsPermissionEvent fires. With it and a bound mobile, mobileBoundEvent fires. With it and
     * no bound mobile, the bind dialog opens on the top activity, which must be an
     * AppCompatActivity for the cast to work.
     */
    fun onPostClick() {
        if (ActiveUserManager.getPrivilege("business_need.post", false)) {
            if (isMobileBound.value!!) {
                mobileBoundEvent.setValue(ViewEvent(true))
            } else {
                ActivityUtils.getTopActivity().apply {
                    (this as AppCompatActivity).showBindMobileDialog()
                }
            }
        } else {
            needsPermissionEvent.setValue(ViewEvent(true))
        }
    }

    fun deleteItem(bnid: String) {
        businessNeeds.value?.let {
            // The event gets a filtered copy first, then the held list drops the first match in
            // place. For example, [a,b,c] with b deleted sends [a,c] and leaves the held list as
            // [a,c].
            listUpdatedEvent.setValue(ViewEvent(it.filter { feed -> feed.bnItem.businessNeedId != bnid }
                .toList()))
            it.firstOrNull { vm -> vm.bnItem.businessNeedId == bnid }?.let { vm ->
                it.remove(vm)
            }
        }
    }

    fun updateStatus(bnid: String, status: String) {
        // Changes the item in place. The solved count is then reloaded even if no item matched,
        // and that reload calls loadTemplate, which returns early unless needsTemplate is set.
        businessNeeds.value?.firstOrNull { bnid == it.bnItem.businessNeedId }?.let {
            it.bnItem.status = status
            it.refresh()
        }
        loadSolvedCount()
    }

    fun loadMore() {
        // Appends the next page without progress UI.
        fetchBusinessNeeds(true, false)
    }

    fun onDetailClosed() {
        Log.d(BusinessNeedBoardViewModel::class.java.simpleName, "keep old business need open")
    }

    fun reload() {
        // Reloads from the first page without progress UI.
        fetchBusinessNeeds(false, false)
    }

    fun setMobileBound(boundStatus: Boolean) {
        this.isMobileBound.setValue(boundStatus)
    }

    fun removeUserFeed(userId: String, hide: Boolean) {
        // Does nothing when hide is false. Otherwise it removes every item by this author in
        // place, and blockedEvent fires whenever a list exists, even if no item was removed.
        if (hide) {
            businessNeeds.value?.let {
                it.removeAll(it.filter { vm -> vm.bnItem.author.id == userId }.toList())
                blockedEvent.setValue(ViewEvent(true))
            }
        }
    }

    /**
     * progressVisible is only published here. The fetch methods use their own progress argument
     * instead.
     */
    fun setup(needsTemplate: Boolean, progressVisible: Boolean, isMobileBound: Boolean) {
        this.needsTemplate = needsTemplate
        this.progressVisible.setValue(progressVisible)
        // The count request starts before isMobileBound is set, so onPostClick must not run until
        // setup returns.
        this.loadSolvedCount()
        this.isMobileBound.setValue(isMobileBound)
    }

    fun setLastId(id: String?) {
        lastId = id
    }

    /**
     * An inner class so each callback can reach the provider, addDisposable and the LiveData
     * fields. The single instance is passed to every item view model.
     */
    inner class BusinessNeedItemListener : IBusinessNeedItemListener {

        override fun changeStatus(id: String, status: String) {
            addDisposable(dataProvider.updateBusinessNeed(
                id,
                status,
                object : DataProviderCallback<Unit>(this@BusinessNeedBoardViewModel) {
                    override fun onSuccess(rsp: Unit?) {
                        super.onSuccess(rsp)
                        // Other screens get the update through the persisted
                        // "rx_msg_business_need" message, which carries the id and the new status.
                        RxBus.getInstance().persistLastJson(
                            "rx_msg_business_need",
                            RxMessage("business_need_item_updated", id, status)
                        )
                        // A change to "DEMAND" sends no statusChangedEvent.
                        if (status != "DEMAND") {
                            statusChangedEvent.setValue(ViewEvent(id))
                        }
                    }
                })
            )
        }

        override fun delete(id: String) {
            // Does not touch businessNeeds. The local list changes only through the broadcast
            // message or through deleteItem.
            addDisposable(dataProvider.deleteBusinessNeed(id,
                object : DataProviderCallback<Unit>(this@BusinessNeedBoardViewModel) {
                    override fun onSuccess(rsp: Unit?) {
                        super.onSuccess(rsp)
                        RxBus.getInstance().persistLastJson(
                            "rx_msg_business_need",
                            RxMessage("business_need_deleted", id)
                        )
                    }
                })
            )
        }

        override fun translate(id: String, refType: String, language: String) {
            addDisposable(
                dataProvider.getMentionableContents(
                    id,
                    refType,
                    language,
                    object : DataProviderCallback<ArrayList<MentionableContent>?>(
                        this@BusinessNeedBoardViewModel
                    ) {
                        override fun onSuccess(mentionableContents: ArrayList<MentionableContent>?) {
                            super.onSuccess(mentionableContents)
                            // The translation goes to the first item with this id. If that item
                            // was removed while the request ran, the result is dropped.
                            businessNeeds.value?.firstOrNull { id == it.bnItem.businessNeedId }?.let {
                                it.bnItem.translation = mentionableContents
                                it.bnItem.translationLang = language
                                it.refreshTranslation()
                            }
                        }
                    }
                )
            )
        }

        override fun setUserBlocked(userId: String, blocked: Boolean) {
            addDisposable(dataProvider.updateVisibility(userId,
                blocked,
                object : DataProviderCallback<Unit>(this@BusinessNeedBoardViewModel) {
                    // userMutedEvent fires on success whether blocked is true or false, and the
                    // flag is passed along in the "user_mute" message.
                    override fun onSuccess(rsp: Unit?) {
                        super.onSuccess(rsp)
                        userMutedEvent.let {
                            it.setValue(ViewEvent(true))
                        }

                        RxBus.getInstance().persistLastJson(
                            "rx_msg_user",
                            RxMessage("user_mute", userId, blocked)
                        )
                    }

                })
            )
        }

    }
}
