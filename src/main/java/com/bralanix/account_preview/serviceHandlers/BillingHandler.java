/*
 * Builds a billing context reply from stored preferences. The location and company fields are read
 * from the app-wide Preferences instance, put into a JSONObject and returned in an OK
 * ServiceResponse. Any Throwable on the way is logged under the BillingHandler tag, and the method
 * then returns null.
 */
package com.bralanix.account_preview.serviceHandlers;

import android.util.Log;

import com.google.gson.Gson;
import com.bralanix.accountBase.BaseApp;
import com.bralanix.accountBase.util.Preferences;
import com.bralanix.pluggablemodule.ServiceHandler;
import com.bralanix.pluggablemodule.ServiceResponse;
import com.bralanix.pluggablemodule.ServiceResponseStatus;

import org.json.JSONObject;

public class BillingHandler extends ServiceHandler {

    @Override
    public ServiceResponse handle() {

        Preferences preferences = Preferences.getInstance(BaseApp.Companion.getAppContext());

        JSONObject billingObject = new JSONObject();
        try {
            billingObject.put("location_uuid", preferences.getLocation());
            billingObject.put("location_name", preferences.getLocationName());
            billingObject.put("company_name", preferences.getCompanyName());
            billingObject.put("company_short_code", preferences.getCompanyShortCode());
            billingObject.put("company_uuid", preferences.getCompanyUuid());

            // The JSON object is turned into its text form first, so Gson wraps it as one JSON
            // string value rather than as a nested object.
            return new ServiceResponse(ServiceResponseStatus.SERVICE_RSP_OK, new Gson().toJsonTree(String.valueOf(billingObject)));
        } catch (Throwable ex) {
            Log.e("BillingHandler", ex.getLocalizedMessage());
        }

        return null;
    }
}
