/*
 * A session-expired service error that carries a LoginErrorBean as its data and has no message.
 */
package com.bralanix.serviceapi.exception

import com.bralanix.serviceapi.bean.LoginErrorBean
import com.bralanix.serviceapi.model.ErrorCode

class LoginException(errorData: LoginErrorBean) :
ServiceException(ErrorCode.ERROR_USER_SESSION_EXPIRED.code, null, errorData)
