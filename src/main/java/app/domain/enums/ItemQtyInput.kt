/*
 * Pairs an item id with a quantity; neither has a default, so both must be passed, even if only as
 * Absent.
 */
package app.domain.enums

import com.apollographql.apollo3.api.Optional

data class ItemQtyInput(
    val itemId: Optional<Any?>,
    val quantity: Optional<Any?>,
)
