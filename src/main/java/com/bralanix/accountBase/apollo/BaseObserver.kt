/*
 * Base Rx observer for Apollo responses that reports results through a view model's LiveData.
 * Loading is switched off on every outcome, data goes to the subclass's onSuccess, and failures
 * become user messages. It takes the view model's refresh, loading and toast events, plus the
 * caller's data LiveData, when it is built. onComplete drops all of these, and onError calls
 * onComplete itself, so after any terminal event every !! access here would throw.
 */
package com.bralanix.accountBase.apollo

import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.api.Response
import com.bralanix.accountBase.BaseApp
import com.bralanix.accountBase.events.Action
import com.bralanix.accountBase.events.UserAwareAction
import com.bralanix.accountBase.viewModels.BaseVM
import com.bralanix.account_preview.R
import io.reactivex.observers.DisposableObserver
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BaseObserver<T, D> : DisposableObserver<Response<T>> {

    private var enabledLiveData: MutableLiveData<Action<Boolean>>? = null
    private var loadingLiveData: MutableLiveData<Action<Boolean>>? = null
    var messageLiveData: MutableLiveData<UserAwareAction<String>>? = null
        private set
    private var dataLiveData: MutableLiveData<D>? = null

    constructor(viewModel: BaseVM, data: MutableLiveData<D>) {
        this.enabledLiveData = viewModel.refreshFinishedEvent
        this.loadingLiveData = viewModel.loadingEvent
        this.messageLiveData = viewModel.toastEvent
        this.dataLiveData = data
    }

    abstract fun onSuccess(data: T)

    override fun onNext(tResponse: Response<T>) {
        // setValue works only on the main thread, which the main-thread observeOn in
        // BaseRepos.toObservable provides.
        loadingLiveData!!.setValue(Action(false))
        // A response with null data is treated as a failure even though no exception was thrown.
        when (tResponse.data() != null) {
            true -> onSuccess(tResponse.data()!!)
            false -> {
                // The refresh flag is true only when the screen has no data yet: a failed first
                // load emits true, while a failed refresh over existing data emits false.
                enabledLiveData!!.setValue(Action(dataLiveData!!.value == null))
                // This is sent as a CONFIRM message, while network errors in onError go out as
                // TOAST.
                UserAwareAction(BaseApp.appContext.getString(R.string.cannotEnter)).apply {
                    actionType = UserAwareAction.ActionType.CONFIRM
                }.run {
                    messageLiveData!!.setValue(this)
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        loadingLiveData!!.setValue(Action(false))
        // Maps the exception to a reason that is inserted into account_preview_net_error. A
        // message containing "No address associated with hostname" also counts as unknown host,
        // even when the exception is not an UnknownHostException.
        when {
            e is SocketTimeoutException -> BaseApp.appContext.getString(R.string.account_preview_net_error, "time out")
            e is ConnectException -> BaseApp.appContext.getString(R.string.account_preview_net_error, " interruption")
            e is UnknownHostException -> BaseApp.appContext.getString(R.string.account_preview_net_error, "unknown host")
            e.message?.contains("No address associated with hostname") == true -> BaseApp.appContext.getString(R.string.account_preview_net_error, "unknown host")
            else -> BaseApp.appContext.getString(R.string.account_preview_net_error, "unknown error")
        }.run { showToast(this) }
        onComplete()
    }

    /**
     * Open, so subclasses can change how messages reach the user; the base sends a TOAST-type
     * action through the view model's toast event.
     */
    open fun showToast(message: String) {
        val action = UserAwareAction(message).apply {
            actionType = UserAwareAction.ActionType.TOAST
        }
        messageLiveData!!.setValue(action)
    }

    /**
     * After this, none of the LiveData fields can be used, because every access to them goes
     * through !!.
     */
    override fun onComplete() {
        loadingLiveData = null
        enabledLiveData = null
        dataLiveData = null
        messageLiveData = null
    }
}
