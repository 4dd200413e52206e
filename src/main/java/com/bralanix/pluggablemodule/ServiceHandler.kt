package com.bralanix.pluggablemodule

/**
 * Answers one app service registered with ServiceManager.registerHandler. ServiceManager makes a
 * fresh instance per request through the public no-arg constructor and calls handle() off the
 * main thread.
 */
abstract class ServiceHandler {
    abstract fun handle(): ServiceResponse
}
