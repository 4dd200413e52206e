package com.bralanix.accountPayments.model;

import java.util.Map;

/**
 * The result map that the Alipay SDK's PayTask.payV2 returns, read by its keys: resultStatus
 * (9000 paid, 6001 cancelled, ...), result and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
