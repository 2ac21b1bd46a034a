/*
 * Converts a product record between JSON and ProductDetails, covering identity, delivery, stock,
 * labels, thumbnail, store pickup and pricing. fromJson matches each key against fieldNames and
 * reads it into a local variable with a scalar, enum or nested-object adapter. It builds
 * ProductDetails once no further known key is found. Only price_range is required; every other
 * field may be absent or null and then becomes null. toJson writes all seventeen names in
 * fieldNames order into the caller's open object, using the same adapter chains as fromJson.
 */
package app.cart.graphql

import app.input.InputAdapters as EnumAdapters
import app.domain.enums.StockStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

object ProductAdapter2 : Adapter<ProductDetails> {
    /**
     * Names mix snake_case with orderInTime and deliveryfee, and each must match its JSON key
     * exactly. A name's position is its branch number below: "stock_status" is 10 and
     * "price_range" is 16.
     */
    val fieldNames = listOf("am_available_for_wrapping", "id", "name", "sku", "url_key", "delivered_by", "product_delivery_type", "delivery_type", "orderInTime", "deliveryfee", "stock_status", "brand_warranty", "product_short_label", "thumbnail", "stores_available", "store_pickup_enable", "price_range")

    /**
     * A repeated key overwrites the earlier value, and keys outside fieldNames never reach a
     * branch, so their values are not stored.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductDetails {
        var amAvailableForWrapping: Int? = null
        var id: Int? = null
        var name: String? = null
        var sku: String? = null
        var urlKey: String? = null
        var deliveredBy: String? = null
        var productDeliveryType: String? = null
        var deliveryType: String? = null
        var orderInTime: String? = null
        var deliveryfee: String? = null
        var stockStatus: StockStatus?? = null
        var brandWarranty: List<BrandWarranty2?>? = null
        var productShortLabel: List<ProductShortLabel?>?? = null
        var thumbnail: Thumbnail?? = null
        var storesAvailable: Boolean? = null
        var storePickupEnable: Boolean? = null
        var priceRange: PriceRange3? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 ->
                    amAvailableForWrapping = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 ->
                    name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 ->
                    sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 ->
                    urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 ->
                    deliveredBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 ->
                    productDeliveryType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 ->
                    deliveryType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 ->
                    orderInTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 ->
                    deliveryfee = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 ->
                    stockStatus = EnumAdapters.stockStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                11 ->
                    brandWarranty = ObjectAdapter(BrandAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                12 ->
                    productShortLabel = ObjectAdapter(InfoBlockAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                13 ->
                    thumbnail = ObjectAdapter(UrlAdapter3, false).nullable().fromJson(reader, customScalarAdapters)
                14 ->
                    storesAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                15 ->
                    storePickupEnable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // Unlike thumbnail and the lists, price_range has no outer IntAdapter here. This
                // matches the non-null check at the end.
                16 ->
                    priceRange = ObjectAdapter(MinimumPriceAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // a missing required field fails the read
        return ProductDetails(amAvailableForWrapping, id, name, sku, urlKey, deliveredBy, productDeliveryType, deliveryType, orderInTime, deliveryfee, stockStatus, brandWarranty, productShortLabel, thumbnail, storesAvailable, storePickupEnable, priceRange ?: missingField(reader, "price_range"))
    }

    /**
     * Two property names differ from the keys: am_available_for_wrapping comes from
     * value.availableForWrapping, and deliveryfee comes from value.deliveryFee. Every name is
     * written even when its value is null, as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductDetails) {
        writer.name("am_available_for_wrapping")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.availableForWrapping)
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
        writer.name("url_key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)
        writer.name("delivered_by")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveredBy)
        writer.name("product_delivery_type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productDeliveryType)
        writer.name("delivery_type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryType)
        writer.name("orderInTime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderInTime)
        writer.name("deliveryfee")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryFee)
        writer.name("stock_status")
        EnumAdapters.stockStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.stockStatus)
        writer.name("brand_warranty")
        // The outer nullable() writes JSON null for a null list. Otherwise list() writes an array
        // in which null entries become JSON null and ObjectAdapter puts braces around each object.
        ObjectAdapter(BrandAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.brandWarranty)
        writer.name("product_short_label")
        ObjectAdapter(InfoBlockAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.productShortLabel)
        writer.name("thumbnail")
        ObjectAdapter(UrlAdapter3, false).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
        writer.name("stores_available")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.storesAvailable)
        writer.name("store_pickup_enable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.storePickupEnable)
        // price_range alone is written between writer.beginObject() and writer.endObject(). The other required
        // object fields in this package are written the same way.
        writer.name("price_range")
        // MinimumPriceAdapter is called directly, so this pair must stay around it. Without them
        // its field names would be written into the product's own object.
        writer.beginObject()
        MinimumPriceAdapter.toJson(writer, customScalarAdapters, value.priceRange)
        writer.endObject()
    }
}
