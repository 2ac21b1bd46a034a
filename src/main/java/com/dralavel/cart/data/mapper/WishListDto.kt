/*
 * Serializable top-level wrapper whose only field is a nullable Data payload.
 */
package com.dralavel.cart.data.mapper

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class WishListDto(
    val data: Data?,
)
