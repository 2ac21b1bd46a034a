/*
 * A serializable record that pairs a country id and name with an Int image value.
 */
package com.dralavel.main.deliveryaddress.presentation.component

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CountyItemModel(
  val id: Int,
  val image: Int,
  val countryName: String
)
