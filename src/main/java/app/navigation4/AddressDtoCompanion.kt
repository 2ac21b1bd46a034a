package app.navigation4

import androidx.compose.runtime.Composable

/**
 * Slot contents the location pickers hand to addressmap.DeliveryAddressMapScreen (above its
 * controls): the home start screen's map and the change-location map. The map screen draws its
 * own title, search, country and confirm controls, so these slots add nothing of their own.
 */
object AddressDtoCompanion {
    val mapFilterBar: @Composable () -> Unit = {}
    val changeLocationFilterBar: @Composable () -> Unit = {}
}
