/*
 * Eight payment kinds as plain constants with no extra data.
 */
package com.bralanix.serviceapi.bean.bookroom;

public enum PayType {

    BILL_PAY, MEMBER_CREDITS, MEMBER_INDIVIDUAL_CREDITS, VISITOR_CASH, VALUE_CARD, COUNTING_CARD, PERIOD_CARD, EA_BILL_PAY
}
