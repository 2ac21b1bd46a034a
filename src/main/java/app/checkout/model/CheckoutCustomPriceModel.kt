/*
 * Holds one extra price line (id, amount, label), with every field optional.
 */
package app.checkout.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name stays fixed even if this class moves package.
 */
@Serializable
@SerialName("com.dralavel.cart.domain.model.CheckoutCustomPriceModel")
data class CheckoutCustomPriceModel(
    val id: String? = null,
    val value: Double? = null,
    val className: String? = null,
    val label: String? = null
)
