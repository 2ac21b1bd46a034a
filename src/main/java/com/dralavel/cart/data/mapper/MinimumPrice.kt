/*
 * Serializable minimum price that carries only its nullable regular price.
 */
package com.dralavel.cart.data.mapper

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MinimumPrice(
    val regularPrice: RegularPrice?
)
