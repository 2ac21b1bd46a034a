package app.billing

import text.TextValue

/**
 * Data class, so equal country texts make equal instances.
 */
internal data class UpdateCountry(
    val country: TextValue,
) : NavigationTarget() {
}
