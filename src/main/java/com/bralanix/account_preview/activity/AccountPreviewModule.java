/*
 * Pluggable module entry that hands its config map to the base class and registers
 * AccountOverviewActivity as the root view's module class.
 */
package com.bralanix.account_preview.activity;

import com.bralanix.pluggablemodule.PluggableModule;

import java.util.Map;

public class AccountPreviewModule extends PluggableModule {
    public AccountPreviewModule(Map<String, String> configMap) {
        super(configMap);
        getRootView().setModuleClass(AccountOverviewActivity.class);
    }
}
