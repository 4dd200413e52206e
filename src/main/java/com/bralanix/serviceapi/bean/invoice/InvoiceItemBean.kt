/*
 * Describes one invoice row: the company and the floor location with names in three languages,
 * period and payment values held as strings, amounts with their currency, and the fapiao state.
 */
package com.bralanix.serviceapi.bean.invoice

import com.bralanix.serviceapi.bean.accountoverview.FaPiaoBean
import java.io.Serializable

/**
 * Apart from id, only fapiaoStatus and canFapiao are non-nullable, so every instance must supply
 * them. Because the class is Serializable, a non-null fapiaoInfo must also be serializable, or
 * Java serialization throws.
 */
data class InvoiceItemBean(
    var id: Int,
    var uuid: String?,
    var companyUuid: String?,
    var companyName: String?,
    var companyShortCode: String?,
    var locationUuid: String?,
    //这条发票所属的楼层名称 英文
    var locationNameEnUs: String?,
    //这条发票所属的楼层名称 简体中文
    var locationNameZhCn: String?,
    //这条发票所属的楼层名称 繁体中文
    var locationNameZhTw: String?,
    var paidAtNumber: String?,
    var startedOnNumber: String?,
    var finishedOnNumber: String?,
    var finalizedAtNumber: String?,
    var amount: Double?,
    var remainingAmount: Double?,
    // 这条数据的币种
    var currency: String?,
    var paymentStatus: String?,
    var paidAt: String?,
    var invoiceNumber: String?,
    var status: String?,
    var type: String?,
    var revertsInvoiceUuid: String?,
    var splitType: String?,
    var appInvoiceTag: String?,
    // 当前这条发票的开票状态
    var fapiaoStatus: String,
    // 是否可以申请开票
    var canFapiao : Boolean,
    var fapiaoInfo: FaPiaoBean?,
    var requestUuid: String?,
):Serializable
