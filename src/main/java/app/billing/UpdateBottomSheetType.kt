/*
 * Carries the AddressSelectorKind to show; SelectStateOrCityLambda sends it to the view model.
 */
package app.billing

import app.checkout.model.AddressSelectorKind

internal data class UpdateBottomSheetType(
    val bottomSheetType: AddressSelectorKind,
) : NavigationTarget() {
}
