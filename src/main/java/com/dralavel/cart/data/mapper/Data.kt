/*
 * Serializable root object whose only field is the nullable customer.
 */
package com.dralavel.cart.data.mapper

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Data(
    val customer: CustomerDto?
)
