/*
 * Names a cart item by sku and quantity; both option lists default to Optional.Absent, so they are
 * left out unless set.
 */
package app.domain.enums

import com.apollographql.apollo3.api.Optional

data class CartItemInput(
    val entered_options: Optional<List<Any?>?> = Optional.Absent,
    val parent_sku: Optional<Any?>,
    val quantity: Double,
    val selected_options: Optional<List<Any?>?> = Optional.Absent,
    val sku: String,
)
