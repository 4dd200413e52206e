package com.bralanix.appkit.base

import android.app.Application

/**
 * View model of a fragment laid out with base_updatable_layout; the same updating rules as an
 * updatable screen.
 */
abstract class BaseUpdatableFragmentViewModel(app: Application) : BaseUpdatableActivityViewModel(app) {
    override fun hasToolbar(): Boolean = false
}
