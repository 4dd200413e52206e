/*
 * Keeps the rated item's id and forwards each rating to a business need data provider. The result
 * of every request is passed to the base class through addDisposable. Both hook flags start false,
 * and nothing in this class changes them.
 */
package com.bralanix.businessneed.rating

import android.app.Application
import android.util.Log
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.businessneed.model.BusinessNeedDataProviderImpl
import com.bralanix.businessneed.model.IBusinessNeedDataProvider

class BusinessNeedRatingViewModel constructor(
        app: Application,
        private val businessNeedItemId: String
) : BaseActivityViewModel(app) {


    /**
     * Returns allowBack, which is false because this class never changes it. hasLoading likewise
     * returns the false allowCancel.
     */
    override fun hasToolbar(): Boolean = allowBack

    override fun hasLoading(): Boolean = allowCancel

    /**
     * The provider is created on the first submitRating call and then reused.
     */
    val dataProvider: IBusinessNeedDataProvider by lazy {
        return@lazy BusinessNeedDataProviderImpl()
    }

    fun submitRating(rating: Float, userAction: String, subtitle: String?) {
        // The log line records the id, the score and the user action ("SUBMIT" or "CANCEL" from
        // the activity).
        Log.d(this::class.java.canonicalName, "rating business need, id=$businessNeedItemId, rating=$rating, action=$userAction")
        addDisposable(dataProvider.rateBusinessNeed(businessNeedItemId, rating, userAction, subtitle))
    }

    private var allowBack = false
    private var allowCancel = false
}
