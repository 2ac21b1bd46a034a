package app.domain.enums

import com.apollographql.apollo3.api.Optional.Absent as ResponseFieldMapper
import com.apollographql.apollo3.api.Optional as AppUtils

/**
 * Item id, options and quantity are required; cart_item_uid and gift_message may be omitted.
 */
data class CartItemUpdateInput(
    val cart_item_id: AppUtils<String>,
    val cart_item_uid: AppUtils<Any?> = ResponseFieldMapper,
    val customizable_options: AppUtils<List<CustomizableOptionInput?>?>,
    val gift_message: AppUtils<Any?> = ResponseFieldMapper,
    val quantity: AppUtils<Any?>,
)
