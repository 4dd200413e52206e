/*
 * Declares Retrofit endpoints for customer invoices and the payment calls tied to them. Each
 * method returns a cold RxJava 2 Observable, so no request is sent until subscription, and every
 * new subscriber repeats the request. The two invoice lists come wrapped in ResCode, while the
 * file, preview and payment calls hand back the raw ResponseBody for the caller to read.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.invoice.InvoiceBean

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface IInvoiceService {

    @GET("chinaos/billingService/api/v1/customer/invoice/list")
    fun listInvoices(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("companyUuid") companyUuid: String,
        @Query("locationUuid") locationUuid: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("invoiceType") invoiceType: String,
        @Query("status") status: String,
    ): Observable<ResCode<InvoiceBean>>

    /**
     * Uses the fully qualified bean.InvoiceBean because the imported InvoiceBean is the different
     * bean.invoice class used by listInvoices. A null locationUuid drops the query parameter.
     */
    @GET("chinaos/billingService/api/v1/customer/invoice/monthly")
    fun getInvoiceList(@Query("locationUuid") locationUuid: String?): Observable<ResCode<ArrayList<com.bralanix.serviceapi.bean.InvoiceBean>>>

    @GET
    fun downloadFile(@retrofit2.http.Url url: String): Observable<ResponseBody>

    @GET("chinaos/billingService/api/v1/customer/invoice/pdfPreview")
    @Headers("feature:ruby-service")
    fun getInvoicePdfPreview(
        @Query("uuid") uuid: String,
    ): Observable<ResponseBody>

    @POST("chinaos/paymentService/api/v1/app/payment-token")
    fun createPaymentToken(
        @Body body: MutableMap<String, Any>,
    ): Observable<ResponseBody>

    @Headers("feature:payment")
    @POST("chinaos/paymentService/api/v1/app/billing-pay/schema-url")
    fun getBillingPaySchemaUrl(
        @Body body: MutableMap<String, Any>,
    ): Observable<ResponseBody>
}
