/*
 * ARouter provider contract for storing the current UserBean, registering a Kotlin callback on it,
 * and reading the user id.
 */
package com.bralanix.appkit.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.bralanix.serviceapi.bean.UserBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IUserModuleService extends IProvider {
    void setUser(UserBean userBean);
    void observeUser(Function1<? super UserBean, Unit> callback);
    String getUserId();
}
