package app.billing

import text.TextValue

/**
 * Data class, so equal last-name texts make equal instances.
 */
internal data class UpdateLastName(
    val lastName: TextValue,
) : NavigationTarget() {
}
