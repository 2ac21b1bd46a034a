package app.domain.enums

import app.ui.shared.AppUtils

/**
 * Wraps one CartItemInput with its customizable options; both fields are required.
 */
data class SimpleProductCartItemInput(
    val customizable_options: AppUtils,
    val data: CartItemInput,
)
