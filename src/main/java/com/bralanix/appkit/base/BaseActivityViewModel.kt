/*
 * Base view model holding optional LiveData channels for loading dialogs, toolbar state and login
 * errors, a lazily created group of Rx subscriptions, and a coroutine launcher. The subclass
 * answers hasLoading and hasToolbar, and the lazy fields read those answers on first access. A
 * field stays null when its answer is false, so observers must null-check it. Subscriptions added
 * through addDisposable are disposed in onCleared, and coroutines started through launch run in
 * viewModelScope, which is cancelled at that same point.
 */
package com.bralanix.appkit.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralanix.serviceapi.model.LoginError
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseActivityViewModel(app: Application) : AndroidViewModel(app) {

    companion object

    /**
     * 全局的loading框基础事件
     */
    open val loadingEvent: MutableLiveData<ViewEvent<Boolean>>? by lazy {
        // hasLoading is evaluated on first access rather than during construction, so the subclass
        // is fully initialized when it runs.
        if (hasLoading()) MutableLiveData() else null
    }

    /**
     * 支持自定义loading框的成功事件
     */
    open val loadingSuccessEvent: MutableLiveData<ViewEvent<Boolean>>? by lazy {
        if (hasLoading()) MutableLiveData() else null
    }

    /**
     * 支持自定义loading框的失败事件
     */
    open val loadingErrorEvent: MutableLiveData<ViewEvent<String>>? by lazy {
        if (hasLoading()) MutableLiveData() else null
    }


    private var disposables: CompositeDisposable? = null

    protected val compositeDisposable: CompositeDisposable?
        get() = disposables


    abstract fun hasToolbar(): Boolean

    open fun isBackEnabled(): Boolean = true

    protected abstract fun hasLoading(): Boolean

    /**
     * loading框显示状态
     */
    val progressEvent = MutableLiveData<ViewEvent<Boolean>>()

    /**
     * 工具栏标题
     */
    val toolbarTitle: MutableLiveData<String>? by lazy {
        if (hasToolbar()) MutableLiveData<String>() else null
    }

    /**
     * 工具栏分割线
     */
    val toolbarDividerLine: MutableLiveData<Boolean>? by lazy {
        if (hasToolbar()) MutableLiveData<Boolean>() else null
    }

    val loginErrorEvent: MutableLiveData<ViewEvent<LoginError>>? by lazy {
        if (hasLoading()) MutableLiveData<ViewEvent<LoginError>>() else null
    }

    /**
     * 清除所有订阅事件
     */
    private fun clearDisposables() {
        if (disposables?.isDisposed == false) {
            disposables?.dispose()
        }
    }

    override fun onCleared() {
        super.onCleared()

        clearDisposables()
    }

    /**
     * 添加事件到订阅组中
     */
    fun addDisposable(disposable: Disposable?) {
        // The group is created on the first call, even when the argument is null.
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposable?.let { compositeDisposable?.add(it) }
    }

    /**
     * 隐藏loading
     */
    fun hideLoading() {
        if (hasLoading()) {
            // Hiding is signalled as false on the success channel. postValue allows calls from any
            // thread and delivers on the main thread.
            loadingSuccessEvent?.postValue(ViewEvent(false))
        }
    }

    /**
     * 显示loading
     */
    open fun showProgress() {
        // setValue must run on the main thread, unlike the postValue calls used for the loading
        // channels.
        progressEvent.setValue(ViewEvent(true))
    }

    /**
     * 显示loading
     */
    fun showLoading() {
        if (hasLoading()) {
            loadingEvent?.postValue(ViewEvent(true))
        }
    }


    /*协程相关*/

    protected fun requireApp(): Application {
        return getApplication()
    }

    /**
     * 使用协程扩展
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return viewModelScope.launch(context, start) { block() }
    }

}
