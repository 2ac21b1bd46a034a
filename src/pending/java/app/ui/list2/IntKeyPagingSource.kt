/*
 * Loads integer-keyed pages through the supplied loader and wraps each outcome in a paging result.
 */
package app.ui.list2

import O2.A_2
import T3.a1_2
import T3.b1_2
import T3.c1_2
import T3.d1_2
import android.util.Log

class IntKeyPagingSource(val loader: suspend (key: Int) -> List<Any>) {
    val invalidateCallbacks: A_2 = A_2(2)
    fun logInvalidated() {
        // Logs only when o() returns true and the Paging tag is loggable at level 3, Log.DEBUG.
        if (invalidateCallbacks.o() && Log.isLoggable("Paging", 3)) {
            Log.d("Paging", "Invalidated PagingSource " + this, null)
        }
    }

    // Pages are numbered from 1; a missing key loads the first page.
    suspend fun load(params: a1_2<Int>): d1_2<Int, Any> {
        val key = params.a() ?: 1
        return try {
            val page = loader(key)
            // Key 1 has no previous page, and an empty page has no next page. For example, key 3
            // returning 20 items gives previous 2 and next 4.
            c1_2(
                page,
                if (key == 1) null else key - 1,
                if (page.isEmpty()) null else key + 1,
                Int.MIN_VALUE,
                Int.MIN_VALUE
            )
        } catch (e: Exception) {
            // Any Exception from loader is returned as a b1_2 result instead of propagating to the
            // caller.
            b1_2(e)
        }
    }
}
