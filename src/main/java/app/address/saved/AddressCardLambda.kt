/*
 * Shared empty composable used as the address card content, so each card has no inner content.
 */
package app.address.saved

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object AddressCardLambda {
    val instance: @Composable ColumnScope.() -> Unit = {}
}
