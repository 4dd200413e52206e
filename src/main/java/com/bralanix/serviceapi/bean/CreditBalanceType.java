/*
 * Three credit balance kinds as constants with no fields or behavior.
 */
package com.bralanix.serviceapi.bean;

public enum CreditBalanceType {

    COMMON, RESERVE, PRINT
}
