/*
 * Runnable that sends one DataReportRequest through reportData on whatever c.c returns for the
 * given c, then passes the result to c.e; any Throwable instead passes c.e an empty
 * DataReportResult and sets failure fields on c.d().
 */
package com.alipay.sdk.m.y;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class b implements Runnable {

    public final c b;
    public final DataReportRequest a_4;

    public b(c uploader, DataReportRequest request) {
        this.b = uploader;
        this.a_4 = request;
    }

    @Override
    public void run() {
        DataReportResult result;
        try {
            result = c.c(b).reportData(a_4);
            c.e(result);
        } catch (Throwable e) {
            // On failure, store an empty result marked as failed
            c.e(new DataReportResult());
            c.d().success = false;
            // The result code is a fixed prefix followed by whatever com.alipay.sdk.m.u.a.a
            // returns for the caught throwable.
            c.d().resultCode = "static data rpc upload error, " + com.alipay.sdk.m.u.a.a(e);
            com.alipay.sdk.m.u.a.a(e);
        }
    }
}
