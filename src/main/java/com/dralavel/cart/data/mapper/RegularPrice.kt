/*
 * Serializable amount made of a nullable currency string and a nullable numeric value.
 */
package com.dralavel.cart.data.mapper

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RegularPrice(
    val currency: String?,
    val value: Double?,
)
