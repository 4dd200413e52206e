/*
 * Holds one record of company, title, tax, bank, contact, status and audit fields as a plain data
 * holder; it has no logic beyond what a Kotlin data class generates.
 */
package com.bralanix.serviceapi.bean.accountoverview

import java.io.Serializable

/**
 * Every property is nullable and mutable, so absent values stay null and readers must null-check;
 * Serializable works because String and Boolean are themselves serializable.
 */
data class FaPiaoBean(
        var uuid: String?,
        var companyUuid : String?,
        var status : String?,
        var createdAt : String?,
        var updatedAt : String?,
        var companyName : String?,
        var companyShortCode : String?,
        var fapiaoType : String?,
        var fapiaoTitleType : String?,
        var fapiaoTitle : String?,
        var phone : String?,
        var operatedAt : String?,
        var operatedBy : String?,
        var  memo : String?,

        var taxId: String?,
        var fapiaoAddress: String?,
        var fapiaoBank: String?,
        var fapiaoBankAccount: String?,
        var fapiaoCertLink: String?,
        var contactPhone :String?,
        var invoiceSwitch :Boolean?,

        var reason :String?,

        var email : String?
) : Serializable
