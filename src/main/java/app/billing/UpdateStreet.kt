package app.billing

import text.TextValue

/**
 * Data class, so equal street texts make equal instances.
 */
internal data class UpdateStreet(
    val street: TextValue,
) : NavigationTarget() {
}
