/*
 * Final view model that adds no members of its own to BaseVM.
 */
package com.bralanix.account_preview.viewModels;

import com.bralanix.accountBase.viewModels.BaseVM;

public final class PrinterVM extends BaseVM {
}
