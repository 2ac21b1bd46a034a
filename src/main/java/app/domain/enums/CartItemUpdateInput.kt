/*
 * Describes a change to one cart item, identified by cart_item_id or cart_item_uid; cart_item_uid
 * and gift_message default to Optional.Absent, while the id, options and quantity must always be
 * passed, even if only as Absent.
 */
package app.domain.enums

import com.apollographql.apollo3.api.Optional

data class CartItemUpdateInput(
    val cart_item_id: Optional<String>,
    val cart_item_uid: Optional<Any?> = Optional.Absent,
    val customizable_options: Optional<List<CustomizableOptionInput?>?>,
    val gift_message: Optional<Any?> = Optional.Absent,
    val quantity: Optional<Any?>,
)
