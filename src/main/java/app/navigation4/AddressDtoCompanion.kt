package app.navigation4

/**
 * What the location pickers hand to the address map (AddressScreenUtils.DeliveryAddressMapScreen) as
 * clearBackStackState: the home start screen's map and the change-location map keep their back stack.
 */
object AddressDtoCompanion {
    val mapFilterBar: () -> Unit = {}
    val changeLocationFilterBar: () -> Unit = {}
}
