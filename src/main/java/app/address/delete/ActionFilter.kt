/*
 * Provides two shared single-argument callbacks that differ only by selector. Each one checks its
 * argument's type with a cast and returns a fixed value.
 */
package app.address.delete

import androidx.compose.material3.SheetValue
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

/**
 * Two fixed callbacks: [unitValidator] ignores a text value, [booleanValidator] accepts every
 * sheet value.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class ActionFilter(arity: Int, val selector: Int) : Lambda<Any>(arity), Function1<Any?, Any> {
    /**
     * Selector 0 returns Unit and any other selector returns true. An argument of the wrong type,
     * or null, makes the cast throw.
     */
    override fun invoke(p1: Any?): Any {
        return when (selector) {
            0 -> {
                p1 as TextFieldValue
                Unit
            }
            else -> {
                p1 as SheetValue
                true
            }
        }
    }

    companion object {
        @JvmField
        val unitValidator = ActionFilter(1, 0)

        @JvmField
        val booleanValidator = ActionFilter(1, 1)
    }
}
