package app.domain.enums

import com.apollographql.apollo3.api.Optional as AppUtils

/**
 * Wraps one CartItemInput with its customizable options; both fields are required.
 */
data class SimpleProductCartItemInput(
    val customizable_options: AppUtils<List<CustomizableOptionInput?>?>,
    val data: CartItemInput,
)
