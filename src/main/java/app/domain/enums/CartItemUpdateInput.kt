package app.domain.enums

import app.network.request.ResponseFieldMapper
import app.ui.shared.AppUtils

/**
 * Item id, options and quantity are required; cart_item_uid and gift_message may be omitted.
 */
data class CartItemUpdateInput(
    val cart_item_id: AppUtils,
    val cart_item_uid: AppUtils = ResponseFieldMapper,
    val customizable_options: AppUtils,
    val gift_message: AppUtils = ResponseFieldMapper,
    val quantity: AppUtils,
)
