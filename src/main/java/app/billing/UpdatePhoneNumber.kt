package app.billing

import text.TextValue

/**
 * The field is named mobile and holds the phone number text.
 */
internal data class UpdatePhoneNumber(
    val mobile: TextValue,
) : NavigationTarget() {
}
