/*
 * Maps every context to an empty list, ignoring the context itself.
 */
package app.datastore

import android.content.Context

object ContextEmptyListFunction : Function1<Context, List<Any?>> {
    override fun invoke(context: Context): List<Any?> {
        return emptyList()
    }
}
