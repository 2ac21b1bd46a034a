package app.domain.enums

import app.network.request.ResponseFieldMapper
import app.ui.shared.AppUtils

/**
 * Quantity is a Double, so fractional amounts fit; both option lists may be omitted.
 */
data class CartItemInput(
    val entered_options: AppUtils = ResponseFieldMapper,
    val parent_sku: AppUtils,
    val quantity: Double,
    val selected_options: AppUtils = ResponseFieldMapper,
    val sku: String,
)
