package com.bralanix.serviceapi.service

/**
 * 开门错误码
 * */
enum class UnlockErrorCode(val code:Int) {
    /**
     * Codes are not contiguous, so look entries up by code, not by ordinal.
     */
    ERROR_DATA_FAILED(1700),//授权数据失败
    ERROR_UNLOCK_EXCEPTION(1701),//开门过程中出现异常
    ERROR_NOT_OPEN_GPS(1714),//未开启GPS
    ERROR_NOT_SUPPORT_NFC(1740),//此设备不支持NFC
    ERROR_UNLOCK_FAILED(1741),//开锁失败
    ERROR_LOCATION_NOT_RIGHT(1742),//未在有效位置
    ERROR_NOT_FOUND_DOOR(1743),//未能获取到有效门
    ERROR_OVER_THE_LIMIT(1744),//超出限制
    ERROR_LIMITED_NUMBER(1745),//超出限制次数
    ERROR_SWITCH_DEVICE_OR_NOT(1746),//请切换设备
    ERROR_NO_SUPPORT_LOCATION(1749),//该地点暂不支持
    ERROR_USER_RE_AUTHENTICATE(1914)//用户需重新验证
}
