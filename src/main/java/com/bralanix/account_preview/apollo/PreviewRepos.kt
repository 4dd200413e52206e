/*
 * Builds Apollo GraphQL queries for an account, a member and a page of reservations. Each query
 * goes through the account or entities client from BaseRepos with network-only fetching, and
 * toObservable wraps the call as an RxJava Observable. Each id argument is asserted non-null with
 * !!, so a null id throws before any request is made.
 */
package com.bralanix.account_preview.apollo

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.bralanix.accountBase.apollo.BaseRepos
import com.bralanix.accountBase.apollo.CATInterceptor
import com.bralanix.account_preview.accounts.AccountQuery
import com.bralanix.account_preview.accounts.ReservationQuery
import com.bralanix.account_preview.accounts.type.SortEnum
import com.bralanix.account_preview.accounts.type.SortsAttributes
import com.bralanix.account_preview.entities.MemberQuery
import io.reactivex.Observable

class PreviewRepos(interceptor: CATInterceptor? = null) : BaseRepos(interceptor) {

    fun queryAccount(companyUUid: String?): Observable<Response<AccountQuery.Data>> {
        val builder = AccountQuery.builder()
        builder.setCompanyUuid(companyUUid!!)
        val query = builder.build()
        // NETWORK_ONLY skips the Apollo cache, so the response comes from the server rather than
        // from stored data.
        val apolloQueryCall = mApi.accountClient!!.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
        return toObservable(apolloQueryCall)
    }

    fun queryMember(uuid: String?): Observable<Response<MemberQuery.Data>> {
        val builder = MemberQuery.builder()
        builder.setUuid(uuid!!)
        val query = builder.build()
        val apolloQueryCall = mApi.entitiesClient!!.query(query).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
        return toObservable(apolloQueryCall)
    }

    fun queryReservations(
        companyUUid: String?,
        start: String?, end: String?, page: Int
    ): Observable<Response<ReservationQuery.Data>> {
        val builder = ReservationQuery.builder()
        builder.companyUuid(companyUUid!!)
        val sortBuilder = SortsAttributes.builder()
        // Sorts reservations by start time in descending order, latest start first. Start, end and
        // page then narrow the result to one window and page.
        sortBuilder.setStart(SortEnum.DESC)
        builder.sorts(sortBuilder.build())
        builder.start(start)
        builder.end(end)
        builder.page(page)
        val reservation = builder.build()
        val apolloQueryCall = mApi.accountClient!!.query(reservation).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
        return toObservable(apolloQueryCall)
    }
}
