/*
 * Plain view model exposing a read-only loading flag and collecting Rx subscriptions that are
 * disposed when it is cleared.
 */
package com.bralanix.appkit.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseAppViewModel : ViewModel() {
    protected val compositeDisposable by lazy {
        CompositeDisposable()
    }

    private val loadingState = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean>
        get() = loadingState

    protected fun addDisposable(action: () -> Disposable?) {
        // The action runs immediately, and a null result is simply not added.
        action()?.let {
            compositeDisposable.add(it)
        }
    }

    protected fun hideLoading() {
        // setValue must be called on the main thread.
        loadingState.setValue(false)
    }

    protected fun showLoading() {
        loadingState.setValue(true)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
