/*
 * Gathers the wrap, card, gift message and receipt fields; only existing_wrap_id defaults to
 * Optional.Absent, so it is left out unless a value is given.
 */
package app.domain.enums

import com.apollographql.apollo3.api.Optional

data class AmwrapInput(
    val card_id: Optional<Any?>,
    val existing_wrap_id: Optional<Any?> = Optional.Absent,
    val finish: Optional<Any?>,
    val gift_message: Optional<Any?>,
    val is_receipt_hidden: Optional<Any?>,
    val wrap_id: Optional<Any?>,
)
