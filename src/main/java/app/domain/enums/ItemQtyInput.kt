package app.domain.enums

import com.apollographql.apollo3.api.Optional as AppUtils

/**
 * Pairs an item id with its quantity; neither field has a default.
 */
data class ItemQtyInput(
    val itemId: AppUtils<Any?>,
    val quantity: AppUtils<Any?>,
)
