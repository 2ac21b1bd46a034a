/*
 * Callable that uses an integer kind to pick one computation over its stored argument list,
 * returning a size, a size times 1000, an element, a type classifier, an emptiness flag or the
 * list itself.
 */
package app.cart.update

import kotlin.reflect.KType

class LazyCountLambda(
    private val kind: Int,
    private val args: List<Any?>
) {
    operator fun invoke(): Any? = when (kind) {
        0 -> (args as List<*>).size * 1000
        1 -> (args as List<*>).size
        // Needs at least three elements with an Int at index 2, otherwise the index or the cast
        // throws.
        2 -> args[2] as Int
        3 -> (args as List<*>).size
        4 -> (args[0] as KType).classifier
        5 -> (args[0] as KType).classifier
        6 -> (args[0] as KType).classifier
        7 -> args.isNotEmpty()
        8 -> args.isNotEmpty()
        9 -> args
        10 -> args.size * 1000
        11 -> args.size
        else -> args.size * 1000
    }
}
