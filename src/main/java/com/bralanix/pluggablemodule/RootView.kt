/*
 * Holder linking a module to its view; pluggableModule must be assigned before it is read.
 */
package com.bralanix.pluggablemodule

class RootView {
    lateinit var pluggableModule: PluggableModule
    var moduleClass: Class<*>? = null
}
