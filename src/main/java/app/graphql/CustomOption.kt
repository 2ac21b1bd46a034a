package app.graphql

import app.domain.enums.PriceType

/** The data CustomOptionAdapter reads (written from that adapter). */
data class CustomOption(
    val optionTypeId: Int?,
    val price: Double?,
    val priceType: PriceType?,
    val sku: String?,
    val finalPrice: Double?,
    val sortOrder: Int?,
    val title: String?
)
