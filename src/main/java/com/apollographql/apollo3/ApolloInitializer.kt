/*
 * Keeps the Context given to create in the static appContext, which stays null until create runs;
 * dependencies declares no prerequisite initializers.
 */
package com.apollographql.apollo3

import android.content.Context
import androidx.startup.Initializer

class ApolloInitializer : Initializer<Unit> {

    companion object {
        @JvmField
        var appContext: Context? = null
    }

    override fun create(context: Context) {
        appContext = context
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()
}
