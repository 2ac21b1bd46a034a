package app.billing

import text.TextValue

/**
 * Data class, so equal email texts make equal instances.
 */
internal data class UpdateEmailAddress(
    val email: TextValue,
) : NavigationTarget() {
}
