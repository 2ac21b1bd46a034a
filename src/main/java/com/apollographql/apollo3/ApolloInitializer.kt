package com.apollographql.apollo3

import android.content.Context
import androidx.startup.Initializer as b_2

/**
 * Until b runs with a context, appContext stays null.
 */
class ApolloInitializer : b_2<Unit> {

    companion object {
        @JvmField
        var appContext: Context? = null
    }

    override fun create(context: Context) {
        appContext = context
    }

    override fun dependencies(): List<Class<out b_2<*>>> = mutableListOf()
}
