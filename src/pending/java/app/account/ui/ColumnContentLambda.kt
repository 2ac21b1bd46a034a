/*
 * Two shared function objects, picked by mode. Mode 0 casts its argument to M3_2 and returns true,
 * and any other mode adds the column item to a LazyListScope and returns Unit.
 */
package app.account.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.content.M3_2

class ColumnContentLambda(
    val mode: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (mode) {
            0 -> {
                value as M3_2
                true
            }
            else -> {
                (value as LazyListScope).item(content = AccountComposables.columnContent)
                Unit
            }
        }
    }

    companion object {
        @JvmField
        val alwaysConfirm = ColumnContentLambda(0)

        @JvmField
        val columnItem = ColumnContentLambda(1)
    }
}
