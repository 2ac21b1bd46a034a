package app.domain.enums

import com.apollographql.apollo3.api.Optional.Absent as ResponseFieldMapper
import com.apollographql.apollo3.api.Optional as AppUtils

/**
 * Quantity is a Double, so fractional amounts fit; both option lists may be omitted.
 */
data class CartItemInput(
    val entered_options: AppUtils<List<Any?>?> = ResponseFieldMapper,
    val parent_sku: AppUtils<Any?>,
    val quantity: Double,
    val selected_options: AppUtils<List<Any?>?> = ResponseFieldMapper,
    val sku: String,
)
