/*
 * Holds card slots as composable lambdas with a ColumnScope receiver, so a caller invokes each one
 * inside a Column. Each lambda is created once with the object, so recompositions get the same
 * instance.
 */
package cards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** ContentScreen's twelve card bodies (compiled-form singletons the first commit holds no source of: empty). */
object ContentScreenCards {
    /**
     * Each slot composes nothing, so a card that invokes one draws no content of its own.
     */
    val firstCard: @Composable ColumnScope.() -> Unit = {}
    val secondCard: @Composable ColumnScope.() -> Unit = {}
    val thirdCard: @Composable ColumnScope.() -> Unit = {}
    val fourthCard: @Composable ColumnScope.() -> Unit = {}
    val fifthCard: @Composable ColumnScope.() -> Unit = {}
    val sixthCard: @Composable ColumnScope.() -> Unit = {}
    val seventhCard: @Composable ColumnScope.() -> Unit = {}
    val eighthCard: @Composable ColumnScope.() -> Unit = {}
    val ninthCard: @Composable ColumnScope.() -> Unit = {}
    val tenthCard: @Composable ColumnScope.() -> Unit = {}
    val eleventhCard: @Composable ColumnScope.() -> Unit = {}
    val twelfthCard: @Composable ColumnScope.() -> Unit = {}
}
