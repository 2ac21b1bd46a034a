/*
 * Carries the picked state option; StateOrCityPickedLambda sends it when index is 0.
 */
package app.billing

import app.checkout.model.SelectableOption

internal data class UpdateState(
    val state: SelectableOption,
) : NavigationTarget() {
}
