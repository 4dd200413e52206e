/*
 * Serializable holder for a start and end time, both non-null strings.
 */
package com.bralanix.serviceapi.bean.guest

import java.io.Serializable

class GuestRecordBean : Serializable {
	var endAt: String = ""
	var startAt: String = ""
}
