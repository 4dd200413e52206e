package com.bralanix.serviceapi.bean

/**
 * Holds a scene name together with its buy and free amounts as doubles.
 */
class CreditBalance(val scene:String, val buy: Double, val free: Double)
