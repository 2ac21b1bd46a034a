package app.account.ui

import androidx.compose.material3.SheetValue
import androidx.compose.foundation.lazy.LazyListScope

class ColumnContentLambda(
    val mode: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (mode) {
            0 -> {
                // Mode 0 only checks the type: a value that is not SheetValue throws ClassCastException,
                // and any other value yields true.
                value as SheetValue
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
