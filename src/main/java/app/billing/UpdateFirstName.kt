package app.billing

import text.TextValue

/**
 * Data class, so equal first-name texts make equal instances.
 */
internal data class UpdateFirstName(
    val firstName: TextValue,
) : NavigationTarget() {
}
