/*
 * Maps a product JSON object of sixteen fields to Product and back. fromJson loops over the keys
 * with selectName and stores each value in a local by its index in responseNames, then builds
 * Product by position. Nested fields go through BrandAdapter2, LabelContentAdapter and UrlAdapter,
 * each wrapped in ObjectAdapter, and stock status goes through InputAdapters. toJson writes all
 * sixteen fields in the same order.
 */
package app.cart.graphql

import app.domain.enums.StockStatus
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
object ProductAdapter : Adapter<Product> {

    /**
     * Each position is the index that selectName returns and that the when in fromJson matches.
     * For example, am_available_for_wrapping is 0, stock_status is 10 and store_pickup_enable is
     * 15. Inserting or reordering a name shifts every later branch.
     */
    val responseNames : List<String> = listOf(
        "am_available_for_wrapping",
        "id", "name",
        "sku",
        "url_key",
        "delivered_by",
        "product_delivery_type",
        "delivery_type",
        "orderInTime",
        "deliveryfee",
        "stock_status",
        "brand_warranty",
        "product_short_label",
        "thumbnail","stores_available",
        "store_pickup_enable")

    /**
     * Every field starts as null, so a key that is missing or sent as JSON null leaves it null in
     * Product. A repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product {
        var availableForWrapping: Int? = null
        var id: Int? = null
        var name: String? = null
        var sku: String? = null
        var urlKey: String? = null
        var deliveredBy: String? = null
        var productDeliveryType: String? = null
        var deliveryType: String? = null
        var orderInTime: String? = null
        var deliveryfee: String? = null
        var stockStatus: StockStatus? = null
        var brandWarranty: List<BrandWarranty?>? = null
        var productShortLabel: List<ProductShortLabel2?>? = null
        var thumbnail: Thumbnail2? = null
        var storesAvailable: Boolean? = null
        var storePickupEnable: Boolean? = null
        while (true) {
            // Keys outside responseNames are skipped, and -1 at the end of the object breaks the
            // loop.
            when (reader.selectName(responseNames)) {
                0 -> availableForWrapping = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                1 ->  id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 ->  name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 ->  sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 ->  urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 ->  deliveredBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 ->  productDeliveryType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 ->  deliveryType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 ->  orderInTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 ->  deliveryfee = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> stockStatus = InputAdapters.stockStatusAdapter.nullable().fromJson(reader, customScalarAdapters) as StockStatus?


                11 -> brandWarranty = ObjectAdapter(BrandAdapter2, false).nullable().list().nullable()
        .fromJson(reader, customScalarAdapters)


                // Read the wrappers from the inside out. ObjectAdapter opens and closes each
                // object around LabelContentAdapter without buffering it first (false). The first
                // nullable allows null elements, list reads the array, and the outer nullable
                // allows the whole field to be null. For example,
                // [{"label":"New","content":null},null] gives one ProductShortLabel2 and one null.
                12 -> productShortLabel = ObjectAdapter(LabelContentAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // Thumbnail is a single optional object, not a list, so only one nullable wraps
                // it.
                13 -> thumbnail = ObjectAdapter(UrlAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                14 -> storesAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                15 -> storePickupEnable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                else -> break
            }
        }
        // Arguments are passed by position in responseNames order, so Product's constructor must
        // keep that order. Swapping two string parameters such as sku and urlKey would still
        // compile.
        return Product(
            availableForWrapping,
            id, name, sku, urlKey, deliveredBy, productDeliveryType, deliveryType, orderInTime,
            deliveryfee, stockStatus, brandWarranty, productShortLabel, thumbnail, storesAvailable, storePickupEnable
        )
    }

    /**
     * Writes name/value pairs only, so the caller must already have begun the object. The names
     * match responseNames, so fromJson can read this output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product) {
        writer.name("am_available_for_wrapping")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.am_available_for_wrapping)
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
        writer.name("url_key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url_key)
        writer.name("delivered_by")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delivered_by)
        writer.name("product_delivery_type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.product_delivery_type)
        writer.name("delivery_type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.delivery_type)
        writer.name("orderInTime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderInTime)
        writer.name("deliveryfee")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryfee)

        writer.name("stock_status")
        InputAdapters.stockStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.stock_status)


        writer.name("brand_warranty")
        // Uses the same wrapper chain as fromJson. A null list is written as JSON null, and null
        // elements are written as null entries in the array.
        ObjectAdapter(BrandAdapter2, false).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.brand_warranty)

        writer.name("product_short_label")
        ObjectAdapter(LabelContentAdapter, false).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.product_short_label)

        writer.name("thumbnail")
        ObjectAdapter(UrlAdapter, false).nullable()
            .toJson(writer, customScalarAdapters, value.thumbnail)




        // Both flags are written even when they are null, so the output always carries all sixteen
        // keys.
        writer.name("stores_available")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.stores_available)
        writer.name("store_pickup_enable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.store_pickup_enable)

    }
}
