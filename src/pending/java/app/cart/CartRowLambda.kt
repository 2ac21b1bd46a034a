/*
 * Adds one lazy list section to the row scope passed in, choosing the source list by kind: kind 0
 * uses the state's options, while kind 1 and any other kind use its items. Each section passes the
 * list size, keys from Ac.b_2 and a CartListItemLambda built over that same list, so the indices
 * handed to the content stay within it.
 */
package app.cart

import kotlin.jvm.internal.Lambda

class CartRowLambda(
    @JvmField val selectedItemId: CartUiState,
    @JvmField val onItemClick: Function1<*, *>,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val rowScope = p1 as K.h_2
        val state = selectedItemId
        when (kind) {
            0 -> {
                val options = state.options
                val size = options.size
                val keys = Ac.b_2(options, 21)
                // Kind 0 goes through the secondary constructor, which sets the item lambda's kind
                // to 0; kinds 1 and 2 map directly to item kinds 1 and 2.
                val content = CartListItemLambda(options, onItemClick, state)
                rowScope.T(size, null, keys, m0.a_2(-632812321, true, content))
            }
            1 -> {
                val items = state.items
                val size = items.size
                val keys = Ac.b_2(items, 22)
                val content = CartListItemLambda(items, state, onItemClick, 1)
                rowScope.T(size, null, keys, m0.a_2(-632812321, true, content))
            }
            else -> {
                val items = state.items
                val size = items.size
                val keys = Ac.b_2(items, 25)
                val content = CartListItemLambda(items, state, onItemClick, 2)
                rowScope.T(size, null, keys, m0.a_2(-632812321, true, content))
            }
        }
        return Unit
    }
}
