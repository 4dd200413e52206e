/*
 * ARouter provider contract for listening to nullable empty and auth door flags and opening a door
 * type.
 */
package com.bralanix.appkit.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.bralanix.appkit.base.CommonActivity

interface IDoorModuleService : IProvider {
    fun setDoorStateListener(listener: (isEmpty: Boolean?, isAuth: Boolean?) -> Unit)

    fun openDoorType(activity: CommonActivity, callback: (() -> Unit)? = null)
}
