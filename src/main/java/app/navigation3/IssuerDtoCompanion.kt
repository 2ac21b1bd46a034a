package app.navigation3

/**
 * What the cart graph's map entry (MapBackStackLambda) hands to the address map
 * (AddressScreenUtils.DeliveryAddressMapScreen) as clearBackStackState: it keeps the back stack.
 */
object IssuerDtoCompanion {
    val defaultIssuer: () -> Unit = {}
}
