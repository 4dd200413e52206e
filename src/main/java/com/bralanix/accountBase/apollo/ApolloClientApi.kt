/*
 * Holds one process-wide pair of Apollo GraphQL clients, for the accounts and entities services,
 * built once when the single instance is created. Both clients share one OkHttp interceptor that
 * supplies and saves the CAT token. Unless a caller passes its own interceptor, the default one
 * reads and writes the token through Preferences. The stored environment picks the staging or
 * production host, and the hub.backend.url system property can replace the host part of both URLs.
 */
package com.bralanix.accountBase.apollo

import com.apollographql.apollo.ApolloClient
import com.bralanix.accountBase.BaseApp
import com.bralanix.accountBase.util.Preferences
import okhttp3.OkHttpClient

/**
 * Shared GraphQL clients for the accounts and entities endpoints
 */
class ApolloClientApi private constructor(
    private val catInterceptor: CATInterceptor = object : CATInterceptor() {
        /**
         * Returns an empty string when no token is saved.
         */
        override fun getAuthorization(): String = Preferences.getInstance(BaseApp.appContext).cat ?: ""
        override fun saveAuthorization(cat: String) = Preferences.getInstance(BaseApp.appContext).setCat(cat)
        override fun retryRequest() {

        }
    }
) {

    var accountsClient: ApolloClient? = null
        private set
    var entitiesClient: ApolloClient? = null
        private set

    companion object {
        private var instance: ApolloClientApi? = null
        /**
         * Only the interceptor from the first call is used; later calls return the existing
         * instance and ignore their argument. Locking on the companion makes concurrent first
         * calls create just one instance.
         */
        fun getOrCreate(interceptor: CATInterceptor?): ApolloClientApi {
            synchronized(this) {
                if (instance == null) {
                    instance = when (interceptor) {
                        null -> ApolloClientApi()
                        else -> ApolloClientApi(interceptor)
                    }
                }
                return instance!!
            }
        }
    }

    init {
        initClients()
    }

    /** The system property hub.backend.url, when set, points both clients at that backend instead. */
    private fun backendOverride(url: String): String =
        System.getProperty("hub.backend.url")?.takeIf { it.isNotEmpty() }
            ?.let { it + url.substringAfter(".example/") } ?: url

    // Runs from init, so the environment is read only once; a later change to it does not affect
    // these clients.
    private fun initClients() {
        // A stored environment is required: a null value makes the !! below throw while the
        // instance is being created.
        val env = Preferences.getInstance(BaseApp.appContext).getEnv()
        accountsClient = ApolloClient.builder().apply {
            serverUrl(
                when (env!!.contains("staging")) {
                    // Any environment containing "staging" picks the staging host. If the override
                    // property is set to a base P, substringAfter(".example/") keeps
                    // "accounts/graphql", giving P + "accounts/graphql", so P needs a trailing
                    // slash.
                    true -> String.format("https://api-staging.service.example/%s/graphql", "accounts")
                    false -> String.format("https://api.service.example/%s/graphql", "accounts")
                }.let { backendOverride(it) }
            )
            okHttpClient(OkHttpClient.Builder().apply {
                // Each client gets its own OkHttpClient, but both share the same interceptor
                // instance and so the same token handling.
                addInterceptor(catInterceptor)
            }.build())
        }.build()



        entitiesClient = ApolloClient.builder().apply {
            serverUrl(
                when (env!!.contains("staging")) {
                    true -> String.format("https://api-staging.service.example/%s/graphql", "entities")
                    false -> String.format("https://api.service.example/%s/graphql", "entities")
                }.let { backendOverride(it) }
            )
            okHttpClient(OkHttpClient.Builder().apply {
                addInterceptor(catInterceptor)
            }.build())
        }.build()
    }
}
