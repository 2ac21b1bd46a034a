/*
 * Carries the picked city, which StateOrCityPickedLambda sends only for non-null picks.
 */
package app.billing

import app.checkout.model.DisplayText

internal data class UpdateCity(
    val city: DisplayText,
) : NavigationTarget() {
}
