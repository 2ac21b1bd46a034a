/*
 * Composable callable that holds a modifier, two Long bounds, gravity, a shape and an optional
 * weight, and passes them unchanged to showTierBar each time it is invoked.
 */
package app.myaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.screen.showTierBar
import androidx.compose.ui.graphics.Shape

class ItemContentLambda(
    private val host: Modifier,
    private val lowerBound: Long,
    private val upperBound: Long,
    private val gravity: Int,
    private val style: Shape,
    private val weight: Double?,
) {
    @Composable
    operator fun invoke() {
        showTierBar(
            Host = host,
            lowerBound = lowerBound,
            upperBound = upperBound,
            gravity = gravity,
            style = style,
            weight = weight,
        )
    }
}
