/*
 * Wraps a CartItemInput with its customizable options, which have no default and must always be
 * passed.
 */
package app.domain.enums

import com.apollographql.apollo3.api.Optional

data class SimpleProductCartItemInput(
    val customizable_options: Optional<List<CustomizableOptionInput?>?>,
    val data: CartItemInput,
)
