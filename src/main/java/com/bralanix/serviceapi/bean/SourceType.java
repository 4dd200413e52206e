/*
 * Two source kinds as plain constants without fields or methods.
 */
package com.bralanix.serviceapi.bean;

public enum SourceType {

    WE_WEWORK, THIRDPARTY
}
