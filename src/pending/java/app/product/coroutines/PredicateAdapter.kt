package app.product.coroutines

import filter.FilterItem
import filter.FilterKey
import java.io.Serializable
import java.util.function.Predicate

/**
 * Predicate that either delegates to a function or matches an item's key, depending on [kind].
 */
@Suppress("UNCHECKED_CAST")
class PredicateAdapter(
    val kind: Int,
    argument: Serializable
) : Predicate<Any?> {

    val argument: Any = argument

    /**
     * Kinds other than VISIBILITY_KIND compare keys; a t that isn't a FilterItem or a
     * non-FilterKey argument throws here.
     */
    override fun test(t: Any?): Boolean = when (kind) {
        VISIBILITY_KIND -> (argument as (Any?) -> Boolean).invoke(t)
        else -> (t as FilterItem).key == argument as FilterKey
    }

    companion object {
        const val VISIBILITY_KIND = 0
    }
}
