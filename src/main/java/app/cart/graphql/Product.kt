/*
 * Plain holder for a product's details, in which every property is nullable and both list
 * properties also allow null elements.
 */
package app.cart.graphql

import app.domain.enums.StockStatus

/**
 * Because this is a data class, equality and copy cover all sixteen properties.
 */
data class Product(
    val am_available_for_wrapping: Int?,
    val id: Int?,
    val name: String?,
    val sku: String?,
    val url_key: String?,
    val delivered_by: String?,
    val product_delivery_type: String?,
    val delivery_type: String?,
    val orderInTime: String?,
    val deliveryfee: String?,
    val stock_status: StockStatus?,
    val brand_warranty: List<BrandWarranty?>?,
    val product_short_label: List<ProductShortLabel2?>?,
    val thumbnail: Thumbnail2?,
    val stores_available: Boolean?,
    val store_pickup_enable: Boolean?
)
