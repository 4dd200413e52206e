/*
 * Declares an asynchronous skill search by keyword that reports results through a callback and
 * returns a Disposable for cancelling it.
 */
package com.app.user.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import io.reactivex.disposables.Disposable

interface IUserDataProvider {
    fun searchUserSkill(keyword: String, callback: DataProviderCallback<List<UserSkill>>): Disposable
}
