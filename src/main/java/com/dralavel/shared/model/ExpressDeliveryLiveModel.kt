/*
 * Holds a live express delivery's state: driver details and position, destination coordinates
 * (kept as strings), arrival estimates, cancellation and arrival flags, and display texts, with
 * every field nullable and defaulting to null so partial data still builds an instance.
 */
package com.dralavel.shared.model

import androidx.annotation.Keep

@Keep
data class ExpressDeliveryLiveModel(
    val delivery_instruction: String? = null,
    val delivery_location_lat: String? = null,
    val delivery_location_lng: String? = null,
    val driver_contact: String? = null,
    val driver_image: String? = null,
    val driver_lat: String? = null,
    val driver_lng: String? = null,
    val driver_name: String? = null,
    val estimated_arrival: String? = null,
    val arrivingIn: String? = null,
    val arrival_timestamp: String? = null,
    val in_transit_value: Double? = null,
    val order_cancelled: Boolean? = null,
    val arrived: Boolean? = null,
    val status: String? = null,
    val confirmation_text: String? = null,
    val estimation_text: String? = null,
    val orderId: String? = null,

)
