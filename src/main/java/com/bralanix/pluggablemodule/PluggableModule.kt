package com.bralanix.pluggablemodule

import java.util.UUID

/**
 * There is an internal RootView that holds this PluggableModule
 * instance inside, so the module can be found again from its RootView.
 */
abstract class PluggableModule(initialParams: Map<String, String>) {
    private val uuid: UUID = UUID.randomUUID()
    val states: Map<String, String> = initialParams

    val rootView: RootView = RootView()
    val serviceHandlers: MutableMap<String, Class<*>> = mutableMapOf()

    init {
        // This back-link lets of and resolve find the module from its RootView, and it is set
        // before any subclass initialiser runs.
        rootView.pluggableModule = this
    }

    companion object {
        @JvmStatic
        fun <T : PluggableModule> of(view: RootView): T = resolve<T>(view)

        /**
         * The cast is unchecked, so asking for the wrong subtype fails at the caller's use.
         */
        fun <T : PluggableModule> resolve(moduleRootView: RootView): T =
            moduleRootView.pluggableModule as T
    }
}
