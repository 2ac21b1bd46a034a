package order.ui

import app.ui.content.M3_2

/**
 * Accepts every value, so filtering with it keeps all items.
 */
object AcceptAllPredicate : Function1<M3_2, Boolean> {
    override fun invoke(it: M3_2): Boolean {
        return true
    }
}
