package app.billing

import text.TextValue

/**
 * Data class, so equal instruction texts make equal instances.
 */
internal data class UpdateAdditionalInstructions(
    val additionalInstructions: TextValue,
) : NavigationTarget() {
}
