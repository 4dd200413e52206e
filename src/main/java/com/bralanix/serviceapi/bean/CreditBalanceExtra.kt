package com.bralanix.serviceapi.bean

/**
 * Holds a company's shortcode and name as non-null strings.
 */
class CreditBalanceExtra(val companyShortcode:String, val companyName:String)
