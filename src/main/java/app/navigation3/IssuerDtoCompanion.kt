package app.navigation3

import androidx.compose.runtime.Composable

/**
 * The slot content the cart graph's map entry (MapBackStackLambda) hands to the address map
 * above its controls; the map draws its own title and controls, so it adds nothing.
 */
object IssuerDtoCompanion {
    val defaultIssuer: @Composable () -> Unit = {}
}
