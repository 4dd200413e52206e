/*
 * A session-expired service error whose data is a plain string, with no message.
 */
package com.bralanix.serviceapi.exception

import com.bralanix.serviceapi.model.ErrorCode

class ReLoginException(errorData: String) :
    ServiceException(ErrorCode.ERROR_USER_SESSION_EXPIRED.code, null, errorData)
