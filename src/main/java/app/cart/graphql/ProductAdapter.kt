package app.cart.graphql

import app.domain.enums.StockStatus
import app.input.InputAdapters
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter

/**
 * Maps Product to and from its JSON object by key name. Every field is nullable, so a missing key
 * leaves that field null.
 */
object ProductAdapter : ResponseAdapter<Product> {

    /**
     * Each name's position is the index that selectName returns and fromJson switches on.
     * Inserting or reordering a name without renumbering the when branches would put values into
     * the wrong fields.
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
     * Reads keys until selectName gives an index with no branch (else -> break). A key that never
     * appears stays null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Product {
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
        var brandWarranty: List<BrandWarranty2?>? = null
        var productShortLabel: List<ProductShortLabel2?>? = null
        var thumbnail: Thumbnail2? = null
        var storesAvailable: Boolean? = null
        var storePickupEnable: Boolean? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> availableForWrapping = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                1 ->  id = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 ->  name = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 ->  sku = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 ->  urlKey = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 ->  deliveredBy = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 ->  productDeliveryType = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 ->  deliveryType = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 ->  orderInTime = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 ->  deliveryfee = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The enum adapter is wrapped in nullable, so a JSON null gives a null stockStatus
                // instead of reaching the enum lookup.
                10 -> stockStatus = Adapters.nullable(InputAdapters.stockStatusAdapter).fromJson(reader, customScalarAdapters) as StockStatus?


                11 -> brandWarranty = Adapters.nullable(
                    Adapters.list(Adapters.nullable(
                        NullableAdapter(BrandAdapter2.instance, false)
        )))
        .fromJson(reader, customScalarAdapters)


                // Three layers of nullability: the field itself, the list, and each element of the
                // list. Any of them can be null independently.
                12 -> productShortLabel = Adapters.nullable(
                    Adapters.list(Adapters.nullable(
                        NullableAdapter(LabelContentAdapter, false)
                    ))).fromJson(reader, customScalarAdapters)
                // Unlike the two fields above, thumbnail is a single object, not a list, so there
                // is no list layer here.
                13 -> thumbnail = Adapters.nullable(
                    NullableAdapter(UrlAdapter, false)).fromJson(reader, customScalarAdapters)
                14 -> storesAvailable = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                15 -> storePickupEnable = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                else -> break
            }
        }
        // Arguments are positional, so this order must follow Product's constructor, not
        // responseNames.
        return Product(
            availableForWrapping,
            id, name, sku, urlKey, deliveredBy, productDeliveryType, deliveryType, orderInTime,
            deliveryfee, stockStatus, brandWarranty, productShortLabel, thumbnail, storesAvailable, storePickupEnable
        )
    }

    /**
     * Every key is always written, including those whose value is null. Keys come out in the same
     * order as responseNames.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Product) {
        writer.name("am_available_for_wrapping")
        Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.availableForWrapping)
        writer.name("id")
        Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("sku")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
        writer.name("url_key")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)
        writer.name("delivered_by")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveredBy)
        writer.name("product_delivery_type")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.productDeliveryType)
        writer.name("delivery_type")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryType)
        writer.name("orderInTime")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.orderInTime)
        writer.name("deliveryfee")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryfee)

        writer.name("stock_status")
        Adapters.nullable(InputAdapters.stockStatusAdapter).toJson(writer, customScalarAdapters, value.stockStatus)


        // The adapter chain here must match the one in fromJson, so that a written value reads
        // back with the same list and null shape.
        writer.name("brand_warranty")
        Adapters.nullable(
            Adapters.list(Adapters.nullable(
                NullableAdapter(BrandAdapter2.instance, false)
            )))
            .toJson(writer, customScalarAdapters, value.brandWarranty)

        writer.name("product_short_label")
        Adapters.nullable(
            Adapters.list(Adapters.nullable(
                NullableAdapter(LabelContentAdapter, false)
            )))
            .toJson(writer, customScalarAdapters, value.productShortLabel)

        writer.name("thumbnail")
        Adapters.nullable(NullableAdapter(UrlAdapter, false))
            .toJson(writer, customScalarAdapters, value.thumbnail)




        writer.name("stores_available")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.storesAvailable)
        writer.name("store_pickup_enable")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.storePickupEnable)

    }
}
