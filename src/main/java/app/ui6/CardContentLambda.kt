/*
 * Provides six shared Compose column-content functions that emit nothing and differ only in the
 * index each keeps.
 */
package app.ui6

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

// Empty content of a Card: only skips its group when nothing has changed.
class CardContentLambda(private val index: Int) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // With changed = 16, 16 and 0x51 is 16, so the group is skipped while composer.skipping
        // holds; with changed = 17 the result is 17, so nothing happens.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        val first = CardContentLambda(0)
        val second = CardContentLambda(1)
        val third = CardContentLambda(2)
        val fourth = CardContentLambda(3)
        val fifth = CardContentLambda(4)
        val sixth = CardContentLambda(5)
    }
}
