/*
 * Holds one saved payment card record for kotlinx.serialization, where every field is a nullable
 * string defaulting to null.
 */
package com.dralavel.cart.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Because every property has a default, decoding input that lacks a field leaves that field null.
 */
@Serializable
@Keep
data class SavedCardCmsDtoDto(
    val cardnumber: String? = null,
    val customerId: String? = null,
    val cvv: String? = null,
    val id: String? = null,
    val locale: String? = null,
    val methodcode: String? = null,
    val month: String? = null,
    val name: String? = null,
    val year: String? = null,
    val fingerprint: String? = null
)
