package com.bralanix.serviceapi.service

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.bean.user.FunctionItem

/**
 * 有关user module的IProvider
 */
interface IUserModuleService : IProvider {

    /**
     * 获取用户的相关信息，成功获取后回调
     */
    fun requestUserInfo(callback: (userBean: UserBean) -> Unit)

    /**
     * 获取用户列表页的路由
     */
    fun getUserListPath(): String


    /**
     * 退出登录
     */
    fun logout()

    /**
     * 更新userId
     */
    fun updateUserId(errorCode: String)

    /**
     * 持久化user实体类
     */
    fun saveUser(user: UserBean)

    /**
     * 获取用户的functionItem列表，完成后回调
     */
    fun requestFunctionItems(callback: (List<FunctionItem>) -> Unit)

    /**
     * 执行用户操作，完成后回调结果
     */
    fun requestUserAction(context: Context, actions: List<Any>, callback: (result: String) -> Unit)
}
