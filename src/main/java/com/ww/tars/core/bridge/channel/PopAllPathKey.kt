/*
 * Declares two key constants with no fields or behavior.
 */
package com.ww.tars.core.bridge.channel

enum class PopAllPathKey {
//退出认证
    PATH_KEY_CLOSE_ID_CARD_VERIFY,

    //关闭加入企业
    PATH_KEY_CLOSE_JOIN_COMPANY,

}
