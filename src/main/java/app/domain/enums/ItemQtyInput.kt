package app.domain.enums

import app.ui.shared.AppUtils

/**
 * Pairs an item id with its quantity; neither field has a default.
 */
data class ItemQtyInput(
    val itemId: AppUtils,
    val quantity: AppUtils,
)
