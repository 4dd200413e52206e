/*
 * Looks up the "user" service and exposes two credit queries that never pass an error to the
 * caller. Each subscribes a SubObserver wrapping a CallBack, and whichever CallBack method runs
 * calls the handler with a default object on failure or on a null result. A caller therefore
 * cannot tell a failed request from a real zero balance.
 */
package com.bralanix.appkit.dataprovider.credits

import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.serviceapi.bean.CreditBalanceInfo
import com.bralanix.serviceapi.bean.MemberCredits
import com.bralanix.serviceapi.service.IUserService
import com.bralanix.serviceapi.service.Services

class CreditsServiceImpl {

    fun getCredits(
        uuid: String,
        handler: (credits: MemberCredits) -> Unit
    ) {
        val service = Services.getService("user") as IUserService
        service.getCompanyCreditsInfo(uuid)
            .subscribe(SubObserver(object : CallBack<MemberCredits> {
                override fun onFailure(code: Int?, message: String?) {
                    // Failure falls back to MemberCredits("0", 0.0), the same value a null success
                    // result produces.
                    handler(MemberCredits("0", 0.0))
                }

                override fun onSuccess(result: MemberCredits?) {
                    handler(result ?: MemberCredits("0", 0.0))
                }
            }))

    }

    fun getCreditsBalanceInfo(uuid:String,handler: (info:CreditBalanceInfo)-> Unit){
        val service = Services.getService("user") as IUserService
        service.getCreditBalanceInfo(uuid).subscribe(
            SubObserver(object :CallBack<CreditBalanceInfo>{
                override fun onSuccess(result: CreditBalanceInfo?) {
                    // Null results and failures both produce CreditBalanceInfo("").
                    handler(result?:CreditBalanceInfo(""))
                }
                override fun onFailure(code: Int?, message: String?) {
                    handler(CreditBalanceInfo(""))
                }
            })
        )

    }
}
