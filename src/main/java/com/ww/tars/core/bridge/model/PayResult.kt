/*
 * Copies the three known keys of a result map into non-null strings; other keys are ignored, and a
 * null map or null value leaves the field empty. toString wraps each value in braces.
 */
package com.ww.tars.core.bridge.model

/**
 * The result map of Alipay's PayTask.payV2: resultStatus, result and memo.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    var resultStatus: String = ""
        private set
    var result: String = ""
        private set
    var memo: String = ""
        private set

    init {
        rawResult?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value ?: ""
                "result" -> result = value ?: ""
                "memo" -> memo = value ?: ""
            }
        }
    }

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
