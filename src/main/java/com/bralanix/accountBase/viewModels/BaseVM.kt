/*
 * Base ViewModel that holds one-shot view events as LiveData of Action or UserAwareAction
 * wrappers, which subclasses set and the observing view consumes.
 */
package com.bralanix.accountBase.viewModels

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralanix.accountBase.events.Action
import com.bralanix.accountBase.events.UserAwareAction
import com.bralanix.accountBase.util.Preferences

abstract class BaseVM() : ViewModel(){

  constructor(preferences: Preferences) : this()

  //View Events
  val loadingEvent: MutableLiveData<Action<Boolean>> = MutableLiveData()
  val refreshFinishedEvent: MutableLiveData<Action<Boolean>> = MutableLiveData()

  val toastEvent: MutableLiveData<UserAwareAction<String>> = MutableLiveData()

  //For ActivityEvent
  val clickEvent: MutableLiveData<Action<String>> = MutableLiveData()
  /**
   * Any click posts the same empty-string Action, whichever view it came from.
   */
  fun onClick(view: View) {
    clickEvent.value = Action("")
  }

}
