package com.apollographql.apollo3

import android.content.Context
import i4.b_2

/**
 * Until b runs with a context, appContext stays null.
 */
class ApolloInitializer : b_2<Unit> {

    companion object {
        @JvmField
        var appContext: Context? = null
    }

    override fun b(context: Context) {
        appContext = context
    }

    override fun a(): List<Nothing> = mutableListOf()
}
